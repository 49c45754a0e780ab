package org.velviria.model.domain;

import java.io.Serializable;

/**
 * Kind of process step; id 1 is the first step.
 */
public class ProcessStep implements Serializable {

	private Long id;
	private String name;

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
}
