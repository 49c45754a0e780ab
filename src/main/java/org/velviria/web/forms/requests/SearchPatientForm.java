/*
 * Binds the patient search fields as strings and converts them to and from a PatientsFilter.
 * initializeFilterObject parses each string into the filter's typed value. initializFormFromFilter
 * turns the filter's values back into strings so the form can be refilled from an existing filter.
 * validate checks the registration dates and birth parts and returns every message in one
 * ActionErrors. The three List fields only feed selection controls and take no part in either
 * conversion.
 */
package org.velviria.web.forms.requests;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.filters.PatientsFilter;
import org.velviria.utils.ParseUtils;
import org.velviria.web.forms.BaseValidatorForm;
import org.velviria.web.forms.search.SearchValidatorForm;

/**
 * Implementing SearchValidatorForm lets search-handling code call validate through that interface
 * instead of through this class.
 */
public class SearchPatientForm extends BaseValidatorForm implements SearchValidatorForm {

	//Main Form properties
	private String  firstName;
	private String  familyName;
	private String  uniqueNumber;
	private String  initials;
	private String  sexId;
	private String  ethnicGroupId;
	/**
	 * The birth date is held as three separate strings. Each is parsed and validated on its own
	 * rather than as one date.
	 */
	private String  birthDay;
	private String  birthMonth;
	private String  birthYear;

	private String  regFromDate;
	private String  regToDate;
	private String  projectId;

	//Helpful Beans
	private List sexesList;
	private List projectsList;
	private List ethnicGroupsList;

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

	public String getUniqueNumber() {
		return uniqueNumber;
	}

	public void setUniqueNumber(String uniqueNumber) {
		this.uniqueNumber = uniqueNumber;
	}

	public String getInitials() {
		return initials;
	}

	public void setInitials(String initials) {
		this.initials = initials;
	}

	
	public String getSexId() {
		return sexId;
	}

	public void setSexId(String sexId) {
		this.sexId = sexId;
	}

	public String getEthnicGroupId() {
		return ethnicGroupId;
	}

	public void setEthnicGroupId(String ethnicGroupId) {
		this.ethnicGroupId = ethnicGroupId;
	}

	public String getBirthDay() {
		return birthDay;
	}

	public void setBirthDay(String birthDay) {
		this.birthDay = birthDay;
	}

	public String getBirthMonth() {
		return birthMonth;
	}

	public void setBirthMonth(String birthMonth) {
		this.birthMonth = birthMonth;
	}

	public String getBirthYear() {
		return birthYear;
	}

	public void setBirthYear(String birthYear) {
		this.birthYear = birthYear;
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

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public List getSexesList() {
		return sexesList;
	}

	public void setSexesList(List sexesList) {
		this.sexesList = sexesList;
	}

	public List getProjectsList() {
		return projectsList;
	}

	public void setProjectsList(List projectsList) {
		this.projectsList = projectsList;
	}

	public List getEthnicGroupsList() {
		return ethnicGroupsList;
	}

	public void setEthnicGroupsList(List ethnicGroupsList) {
		this.ethnicGroupsList = ethnicGroupsList;
	}

	// Helpfull methods

	public void initializeFilterObject(PatientsFilter filter) {
		// Copies every search field into the given filter, so the filter must not be null. Text
		// fields go through parseString, identifiers through parseLong, birth parts through
		// parseInteger and the registration dates through parseDate.
		filter.setFirstName(ParseUtils.parseString(this.firstName));
		filter.setFamilyName(ParseUtils.parseString(this.familyName));
		filter.setInitials(ParseUtils.parseString(this.initials));
		filter.setUniqueNumber(ParseUtils.parseString(this.uniqueNumber));
		filter.setSexId(ParseUtils.parseLong(this.sexId));
		filter.setEthnicGroupId(ParseUtils.parseLong(this.ethnicGroupId));
		
		filter.setBirthDay(ParseUtils.parseInteger(this.birthDay));
		filter.setBirthMonth(ParseUtils.parseInteger(this.birthMonth));
		filter.setBirthYear(ParseUtils.parseInteger(this.birthYear));

		filter.setRegFromDate(ParseUtils.parseDate(this.regFromDate));
		filter.setRegToDate(ParseUtils.parseDate(this.regToDate));
		filter.setProjectId(ParseUtils.parseLong(this.projectId));
	}

	public void initializFormFromFilter(PatientsFilter filter) {
		// Works in the reverse direction of initializeFilterObject. The four text fields are
		// copied as they are, while ids and birth parts pass through parseString to become form
		// strings again.
		this.firstName = filter.getFirstName();
		this.familyName = filter.getFamilyName();
		this.initials =  filter.getInitials();
		this.uniqueNumber= filter.getUniqueNumber();
		
		this.sexId = ParseUtils.parseString(filter.getSexId());
		this.ethnicGroupId = ParseUtils.parseString(filter.getEthnicGroupId());
		
		this.birthDay = ParseUtils.parseString(filter.getBirthDay());
		this.birthMonth = ParseUtils.parseString(filter.getBirthMonth());
		this.birthYear = ParseUtils.parseString(filter.getBirthYear());		
		
		// Dates go through convertDate, unlike the other non-text fields, which use parseString.
		this.regFromDate = ParseUtils.convertDate(filter.getRegFromDate());
		this.regToDate = ParseUtils.convertDate(filter.getRegToDate());
		this.projectId = ParseUtils.parseString(filter.getProjectId());
	}

	/* (non-Javadoc)
	 * @see org.velviria.web.forms.search.SearchValidatorForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

		// All checks write into this one collection, so every invalid field is reported in a
		// single pass. An empty collection is what Struts treats as passing validation.
		ActionErrors errors = new ActionErrors();

		checkDateField(errors, regFromDate, "label.registeredAfter");
		checkDateField(errors, regToDate, "label.registeredBefore");
		// Only the registration dates and the three birth parts are checked here. The name, number
		// and id fields are not.
		checkLongField(errors,  birthDay,"label.birhtDay");
		checkLongField(errors,  birthMonth,"label.birhtMonth");
		checkLongField(errors,  birthYear,"label.birhtYear");
		
		return errors;
	}
}
