/*
 * Serializable project bean with name, code, active flag, version and a list of diseases; it
 * implements HasId, and toString prints just the name.
 */
package org.velviria.model.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Project with its diseases; toString gives the name.
 */
public class Project implements Serializable, HasId {

	private Long id;
	private String name;
	private String code;
	private Boolean active;
	private Long version;
	/**
	 * A raw List with no element type; Disease objects are what fits here, yet the compiler checks
	 * nothing, so each reader must cast.
	 */
	private List diseases;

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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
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

	public List getDiseases() {
		return diseases;
	}

	public void setDiseases(List diseases) {
		this.diseases = diseases;
	}

	/**
	 * Returns only the name, so an unnamed project prints null.
	 */
	public String toString() {
		return name;
	}
}
