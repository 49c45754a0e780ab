/*
 * Carries the user search fields as posted strings and copies them between the form and a
 * UserFilter in both directions. initializeFilterObject passes the three names through
 * ParseUtils.parseString and the active text through ParseUtils.convertToBoolean.
 * initializFormFromFilter reverses this for the page.
 */
package org.velviria.web.forms.administration;

import org.velviria.model.filters.UserFilter;
import org.velviria.utils.ParseUtils;
import org.velviria.web.forms.BaseValidatorForm;

/**
 * User search form; nothing to validate, so it is not a SearchValidatorForm.
 */
public class SearchUserForm extends BaseValidatorForm {

	private String firstName;

	private String familyName;

	private String userName;

	private String active;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFamilyName() {
		return familyName;
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	/**
	 * Fills the given filter in place, so the caller must pass a non-null UserFilter.
	 */
	public void initializeFilterObject(UserFilter filter){
		filter.setFirstName(ParseUtils.parseString(firstName));
		filter.setFamilyName(ParseUtils.parseString(familyName));
		filter.setUserName(ParseUtils.parseString(userName));
		filter.setActive(ParseUtils.convertToBoolean(active));
	}

	/**
	 * The names come back exactly as the filter holds them, while active alone is converted back
	 * to text with ParseUtils.convertToYNChar, so the page shows the same choice that was
	 * searched.
	 */
	public void initializFormFromFilter(UserFilter filter){
		firstName = filter.getFirstName();
		familyName = filter.getFamilyName();
		userName = filter.getUserName();
		active = ParseUtils.convertToYNChar(filter.getActive());
	}
}
