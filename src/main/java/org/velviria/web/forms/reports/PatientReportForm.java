/*
 * Holds the patient and upper registration date for a patient report and checks them in validate.
 * Setters take the submitted strings, and validate gathers any messages into one ActionErrors.
 */
package org.velviria.web.forms.reports;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.web.forms.BaseValidatorForm;

public class PatientReportForm extends BaseValidatorForm {

	private String patientId;
	private String regToDate;
	private String patientNameInfo;

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getRegToDate() {
		return regToDate;
	}

	public void setRegToDate(String regToDate) {
		this.regToDate = regToDate;
	}

	public String getPatientNameInfo() {
		return patientNameInfo;
	}

	public void setPatientNameInfo(String patientNameInfo) {
		this.patientNameInfo = patientNameInfo;
	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();

		// Both checks add to the same errors collection, so problems in both fields are reported
		// together. patientId is the only field that goes through the required-string check.
		checkRequiredStrField(errors, patientId, "label.patient");
		checkDateField       (errors, regToDate, "label.registeredBefore");

		return errors;
	}
}
