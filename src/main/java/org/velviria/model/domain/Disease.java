/*
 * Serializable nomenclature bean for a disease with name, code, active flag and version; Project
 * keeps its diseases in a plain List field.
 */
package org.velviria.model.domain;

import java.io.Serializable;

/**
 * Disease nomenclature.
 */
public class Disease implements Serializable {

	private Long id;
	private String name;
	private String code;
	/**
	 * Boolean wrapper, so it has three states: true, false and null when unset.
	 */
	private Boolean active;
	private Long version;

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
}
