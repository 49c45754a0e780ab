/*
 * Patient search criteria, with paging from BasePageFilter. With pageSize 25 and page 3, the page
 * query starts at row 75 and asks for 26 rows, so a 26th row shows that a next page exists. Names,
 * unique number and initials are text. Sex and ethnic group are ids rather than the objects
 * Patient holds. The birth date comes in the same three separate parts as Patient, and the
 * registration date is given as a from/to pair.
 */
package org.velviria.model.filters;

import java.util.Date;

/**
 * Patient search criteria.
 */
public class PatientsFilter extends BasePageFilter {

	private String firstName;

	private String familyName;

	private String uniqueNumber;

	private String initials;

	/**
	 * Holds the id of a Sex entry, not the object, so a selected option can be stored as it is.
	 */
	private Long sexId;

	private Long ethnicGroupId;

	/**
	 * Three parts as in Patient, so each can be set or left null on its own.
	 */
	private Integer birthDay;

	private Integer birthMonth;

	private Integer birthYear;

	/**
	 * Start of the registration date range, paired with regToDate; either one can be set without
	 * the other.
	 */
	private Date regFromDate;

	private Date regToDate;

	/**
	 * Project criterion; Patient holds no project itself, so this id must be matched through
	 * records that belong to a project.
	 */
	private Long projectId;

	public PatientsFilter(int pageSize) {
		super(pageSize);
	}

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

	public Long getSexId() {
		return sexId;
	}

	public void setSexId(Long sexId) {
		this.sexId = sexId;
	}

	public Long getEthnicGroupId() {
		return ethnicGroupId;
	}

	public void setEthnicGroupId(Long ethnicGroupId) {
		this.ethnicGroupId = ethnicGroupId;
	}

	public Integer getBirthDay() {
		return birthDay;
	}

	public void setBirthDay(Integer birthDay) {
		this.birthDay = birthDay;
	}

	public Integer getBirthMonth() {
		return birthMonth;
	}

	public void setBirthMonth(Integer birthMonth) {
		this.birthMonth = birthMonth;
	}

	public Integer getBirthYear() {
		return birthYear;
	}

	public void setBirthYear(Integer birthYear) {
		this.birthYear = birthYear;
	}

	public Date getRegFromDate() {
		return regFromDate;
	}

	public void setRegFromDate(Date regFromDate) {
		this.regFromDate = regFromDate;
	}

	public Date getRegToDate() {
		return regToDate;
	}

	public void setRegToDate(Date regToDate) {
		this.regToDate = regToDate;
	}

	public Long getProjectId() {
		return projectId;
	}

	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}
}
