/*
 * Carries the project search fields as posted strings and copies them between the form and a
 * ProjectsFilter in both directions. initializeFilterObject passes name and code through
 * ParseUtils.parseString and the active text through ParseUtils.convertToBoolean.
 * initializFormFromFilter copies name and code back as they are and turns the filter's active
 * value into text with ParseUtils.convertToYNChar.
 */
package org.velviria.web.forms.administration;

import org.velviria.model.filters.ProjectsFilter;
import org.velviria.utils.ParseUtils;
import org.velviria.web.forms.BaseValidatorForm;

/**
 * Project search form; nothing to validate, so it is not a SearchValidatorForm.
 */
public class SearchProjectForm extends BaseValidatorForm {

	private String name;

	private String code;

	private String active;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	/**
	 * Writes into the caller's filter, which must not be null, since each line calls a setter on
	 * it.
	 */
	public void initializeFilterObject(ProjectsFilter filter){
		filter.setName(ParseUtils.parseString(name));
		filter.setCode(ParseUtils.parseString(code));
		filter.setActive(ParseUtils.convertToBoolean(active));
	}

	public void initializFormFromFilter(ProjectsFilter filter){
		name = filter.getName();
		code = filter.getCode();
		active = ParseUtils.convertToYNChar(filter.getActive());
	}
}
