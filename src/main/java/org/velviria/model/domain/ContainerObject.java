/*
 * Serializable base bean with the fields shared by container kinds: id, registration date, the
 * registering user and a free-text location; Tube extends it and adds only a code.
 */
package org.velviria.model.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Base of tubes, racks and plates.
 */
public class ContainerObject implements Serializable {

	private Long id;
	private Date registrationDate;
	private User user;
	/**
	 * A plain string rather than a reference to another container, so nothing here checks that it
	 * names a real place.
	 */
	private String location;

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

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
