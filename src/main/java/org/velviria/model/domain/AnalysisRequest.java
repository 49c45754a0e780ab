/*
 * Serializable bean linking a patient to two users, the one who created the request and the one
 * who sent it, with the date it was registered; every field stays null until its setter is called.
 */
package org.velviria.model.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Request for analysis of a patient.
 */
public class AnalysisRequest implements Serializable {

	private Long id;
	private Date registrationDate;
	private Patient patient;
	/**
	 * creator and sender are separate references, so they can name the same User or different
	 * ones; nothing here links them.
	 */
	private User creator;
	private User sender;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(Date registrationDate) {
		this.registrationDate = registrationDate;
	}

	public Patient getPatient() {
		return patient;
	}

	public void setPatient(Patient patient) {
		this.patient = patient;
	}

	public User getCreator() {
		return creator;
	}

	public void setCreator(User creator) {
		this.creator = creator;
	}

	public User getSender() {
		return sender;
	}

	public void setSender(User sender) {
		this.sender = sender;
	}
}
