/*
 * Binds the request search fields as strings and converts them to and from a RequestsFilter.
 * initializeFilterObject parses the id, registration dates, patient id and user id into the
 * filter, and initializFormFromFilter writes them back as strings. validate checks only the two
 * dates. patientNameInfo and usersList never reach the filter.
 */
package org.velviria.web.forms.requests;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.filters.RequestsFilter;
import org.velviria.utils.ParseUtils;
import org.velviria.web.forms.BaseValidatorForm;
import org.velviria.web.forms.search.SearchValidatorForm;

public class SearchRequestForm extends BaseValidatorForm implements SearchValidatorForm {
	//Main Form properties

	private String  id;
	private String  regFromDate;
	private String  regToDate;
	private String  patientId;
	private String  userId;
	/**
	 * This field is not copied to or from the filter and is held only on the form.
	 */
	private String  patientNameInfo;

	//Helpful Beans
	private List usersList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRegFromDate() {
		return regFromDate;
	}

	public void setRegFromDate(String regFromDate) {
		this.regFromDate = regFromDate;
	}

	public String getRegToDate() {
		return regToDate;
	}

	public void setRegToDate(String regToDate) {
		this.regToDate = regToDate;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPatientNameInfo() {
		return patientNameInfo;
	}

	public void setPatientNameInfo(String patientNameInfo) {
		this.patientNameInfo = patientNameInfo;
	}

	public List getUsersList() {
		return usersList;
	}

	public void setUsersList(List usersList) {
		this.usersList = usersList;
	}

	public void initializeFilterObject(RequestsFilter filter) {
		// Every identifier goes through parseLong and both dates through parseDate. The filter
		// argument must not be null, since it is used straight away.
		filter.setId(ParseUtils.parseLong(this.id));
		filter.setRegFromDate(ParseUtils.parseDate(this.regFromDate));
		filter.setRegToDate(ParseUtils.parseDate(this.regToDate));
		filter.setPatientId(ParseUtils.parseLong(this.patientId));
		filter.setUserId(ParseUtils.parseLong(this.userId));
	}

	public void initializFormFromFilter(RequestsFilter filter) {
		// Each converted value overwrites the matching form field, even when the filter value is
		// unset, in which case the field takes whatever parseString or convertDate return.
		// patientNameInfo is left as it was.
		this.id = ParseUtils.parseString(filter.getId());
		this.regFromDate = ParseUtils.convertDate(filter.getRegFromDate());
		this.regToDate = ParseUtils.convertDate(filter.getRegToDate());
		this.patientId = ParseUtils.parseString(filter.getPatientId());
		this.userId =  ParseUtils.parseString(filter.getUserId());
	}

	/* (non-Javadoc)
	 * @see org.velviria.web.forms.search.SearchValidatorForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

		// Only the two date strings are checked, each under its own label key. The id fields are
		// not validated here.
		ActionErrors errors = new ActionErrors();

		checkDateField(errors, regFromDate, "label.registeredAfterN");
		checkDateField(errors, regToDate, "label.registeredBeforeN");

		return errors;
	}
}
