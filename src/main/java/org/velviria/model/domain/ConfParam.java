/*
 * Serializable bean for one configuration entry: a lookup code, a display name and a value held as
 * text, so a numeric or flag setting must be converted by whoever reads it.
 */
package org.velviria.model.domain;

import java.io.Serializable;

/**
 * Configuration parameter, found by code.
 */
public class ConfParam implements Serializable {

	private Long id;
	/**
	 * The code is the key callers search by, while name is only the readable label.
	 */
	private String code;
	private String name;
	private String value;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
