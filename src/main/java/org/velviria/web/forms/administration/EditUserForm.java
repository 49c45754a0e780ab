/*
 * Struts form bean for the user edit page. Each user field is kept as text;
 * initializFormFromDomainObject copies a User into those fields before the page is shown, and
 * validate checks the submitted text. userRoles carries the chosen role ids as strings. The role
 * and position lists only supply the page's choices, and neither method here sets them. After
 * loading, both password fields are empty, so each submit that passes validate must carry a new
 * password.
 */
package org.velviria.web.forms.administration;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.Role;
import org.velviria.model.domain.User;
import org.velviria.utils.ParseUtils;
import org.velviria.web.forms.BaseValidatorForm;

/**
 * Holds user fields as request text, the chosen role ids, and the role and position lists of the
 * page. password1 is the new password and password2 its repeat.
 */
public class EditUserForm extends BaseValidatorForm {

	/**
	 * id, positionId and version hold numbers as strings; initializFormFromDomainObject fills them
	 * through ParseUtils.convertLong.
	 */
	private String id;

	private String firstName;

	private String secondName;

	private String familyName;

	private String email;

	private String phoneNumber;

	private String userName;

	private String password1;

	private String password2;

	private String positionId;

	/**
	 * The active flag in text form, filled by ParseUtils.convertToYNChar when a user is loaded.
	 */
	private String active;

	private String version;

	/**
	 * Chosen role ids as strings; when loaded from a user they follow the order of
	 * User.getRoles().
	 */
	private String[] userRoles;

	/**
	 * The three lists are not filled or read by this form's methods, so whoever shows the page
	 * must set them.
	 */
	private List userRolesList;

	private List availableRolesList;

	private List positionsList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getSecondName() {
		return secondName;
	}

	public void setSecondName(String secondName) {
		this.secondName = secondName;
	}

	public String getFamilyName() {
		return familyName;
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword1() {
		return password1;
	}

	public void setPassword1(String password1) {
		this.password1 = password1;
	}

	public String getPassword2() {
		return password2;
	}

	public void setPassword2(String password2) {
		this.password2 = password2;
	}

	public String getPositionId() {
		return positionId;
	}

	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String[] getUserRoles() {
		return userRoles;
	}

	public void setUserRoles(String[] userRoles) {
		this.userRoles = userRoles;
	}

	public List getUserRolesList() {
		return userRolesList;
	}

	public void setUserRolesList(List userRolesList) {
		this.userRolesList = userRolesList;
	}

	public List getAvailableRolesList() {
		return availableRolesList;
	}

	public void setAvailableRolesList(List availableRolesList) {
		this.availableRolesList = availableRolesList;
	}

	public List getPositionsList() {
		return positionsList;
	}

	public void setPositionsList(List positionsList) {
		this.positionsList = positionsList;
	}

	/**
	 * The user holds only the password digest, so both password fields are cleared.
	 */
	public void initializFormFromDomainObject(User user){
		// The version is copied along with the id, so it travels with the page until the user is
		// saved.
		id = ParseUtils.convertLong(user.getId());
		firstName = user.getFirstName();
		secondName = user.getSecondName();
		familyName = user.getFamilyName();
		email = user.getEmail();
		phoneNumber = user.getPhoneNumber();
		userName = user.getUserName();
		password1 = null;
		password2 = null;
		// A user without a position gives a null positionId instead of a call on a missing object.
		positionId = user.getPosition() != null ? ParseUtils.convertLong(user.getPosition().getId()) : null;
		active = ParseUtils.convertToYNChar(user.getActive());
		version = ParseUtils.convertLong(user.getVersion());
		// Reset before the null check, so a user with a null role list keeps no ids from a user
		// loaded earlier into this form; an empty list gives an empty array, not null.
		userRoles = null;
		if(user.getRoles() != null){
			userRoles = new String[user.getRoles().size()];
			for (int i = 0; i < user.getRoles().size(); i++) {
				// Each element must be a Role with a non-null id, e.g. roles with ids 3 and 7 give
				// the array {"3", "7"}.
				Role role = (Role) user.getRoles().get(i);
				userRoles[i] = role.getId().toString();
			}
		}
	}

	/**
	 * The password is required on every save, because the save stores the digest of password1.
	 */
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		ActionErrors errors = new ActionErrors();

		// Every check runs before the return, so the page shows all missing fields at once rather
		// than only the first.
		this.checkRequiredStrField(errors, firstName, "label.firstName");
		this.checkRequiredStrField(errors, familyName, "label.familyName");
		this.checkRequiredStrField(errors, userName, "label.userName");
		this.checkRequiredStrField(errors, password1, "label.password");
		// The null guard leaves an empty password1 to the required check above; otherwise any
		// difference, null password2 included, adds one error, e.g. "abc" with "abd" fails and
		// "abc" with "abc" passes.
		if (password1 != null && !password1.equals(password2)) {
			this.addError(errors, "error.passwordsDiffer");
		}

		return errors;
	}
}
