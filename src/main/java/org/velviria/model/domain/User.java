/*
 * Serializable bean for a system user with names, contact details, login name, password digest,
 * active flag, version, position and roles. EditUserForm copies these fields into text for the
 * edit page and reads each role's id when it loads a user.
 */
package org.velviria.model.domain;

import java.io.Serializable;
import java.util.List;

/**
 * System user; password holds the PasswordCrypt digest, toString gives the person's name.
 */
public class User implements Serializable {

	private Long id;
	private String firstName;
	private String secondName;
	private String familyName;
	private String email;
	private String phoneNumber;
	private String userName;
	/**
	 * Holds the PasswordCrypt digest, 64 lower-case hex digits, never the plain password; a login
	 * check digests the entered text and compares strings.
	 */
	private String password;
	/**
	 * Boolean wrapper, so it can also be null when never set.
	 */
	private Boolean active;
	private Long version;
	private MMCPosition position;
	/**
	 * A raw List; EditUserForm casts each element to Role and reads its id, so anything other than
	 * a Role with an id fails there.
	 */
	private List roles;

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

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	public MMCPosition getPosition() {
		return position;
	}

	public void setPosition(MMCPosition position) {
		this.position = position;
	}

	public List getRoles() {
		return roles;
	}

	public void setRoles(List roles) {
		this.roles = roles;
	}

	/**
	 * secondName is left out, and a null part prints as "null", e.g. firstName "X" and familyName
	 * null give "X null".
	 */
	public String toString() {
		return firstName + " " + familyName;
	}
}
