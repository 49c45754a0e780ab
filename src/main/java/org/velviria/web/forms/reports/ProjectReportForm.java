/*
 * Carries the project and registration date range chosen for a project report, plus a project list
 * for the page, and validates the two date strings. validate only gathers messages into one
 * ActionErrors.
 */
package org.velviria.web.forms.reports;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.web.forms.BaseValidatorForm;

public class ProjectReportForm extends BaseValidatorForm {

	private String  projectId;
	private String  regFromDate;
	private String  regToDate;
	/**
	 * This is a raw List with no element type. Callers fill it for display, and validate never
	 * reads it.
	 */
	private List    projectsList;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getRegToDate() {
		return regToDate;
	}

	public void setRegToDate(String regToDate) {
		this.regToDate = regToDate;
	}

	public String getRegFromDate() {
		return regFromDate;
	}

	public void setRegFromDate(String regFromDate) {
		this.regFromDate = regFromDate;
	}

	public List getProjectsList() {
		return projectsList;
	}

	public void setProjectsList(List projectsList) {
		this.projectsList = projectsList;
	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();

		// No field is required here. Only the two date strings are checked, each under its own
		// label key, and both add to the same errors collection.
		checkDateField(errors, regFromDate, "label.registeredAfter");
		checkDateField(errors, regToDate,   "label.registeredBefore");

		return errors;
	}
}
