/*
 * Serializable patient bean holding names, a unique number, initials, sex, ethnic group, birth
 * date parts and registration date. Sex and ethnic group are object references to their
 * nomenclature beans, while PatientsFilter searches them by id.
 */
package org.velviria.model.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Patient; toString gives the name and the unique number.
 */
public class Patient implements Serializable {

	private Long id;
	private String firstName;
	private String familyName;
	private String uniqueNumber;
	private String initials;
	private Sex sex;
	private EthnicGroup ethnicGroup;
	/**
	 * The birth date is split into three Integer fields, so any part can be missing on its own,
	 * for example a known year with no day or month; PatientsFilter has the same three parts.
	 */
	private Integer birthDay;
	private Integer birthMonth;
	private Integer birthYear;
	private Date registrationDate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	public Sex getSex() {
		return sex;
	}

	public void setSex(Sex sex) {
		this.sex = sex;
	}

	public EthnicGroup getEthnicGroup() {
		return ethnicGroup;
	}

	public void setEthnicGroup(EthnicGroup ethnicGroup) {
		this.ethnicGroup = ethnicGroup;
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

	public Date getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(Date registrationDate) {
		this.registrationDate = registrationDate;
	}

	/**
	 * String concatenation prints a null field as "null", e.g. firstName "X", familyName null and
	 * uniqueNumber "7" give "X null (7)".
	 */
	public String toString() {
		return firstName + " " + familyName + " (" + uniqueNumber + ")";
	}
}
