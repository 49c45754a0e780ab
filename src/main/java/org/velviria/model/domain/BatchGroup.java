/*
 * Serializable bean for a named group of probes, with its registration date and the user who
 * registered it; it holds no list of its probes, so membership is kept elsewhere, as
 * ProbesFilter's batchGroupId suggests.
 */
package org.velviria.model.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Group of probes processed together.
 */
public class BatchGroup implements Serializable {

	private Long id;
	private String name;
	private Date registrationDate;
	private User user;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(Date registrationDate) {
		this.registrationDate = registrationDate;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
