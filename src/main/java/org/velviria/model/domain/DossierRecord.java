package org.velviria.model.domain;

import java.io.Serializable;

/**
 * Dossier record of a patient in a project.
 */
public class DossierRecord implements Serializable {

	private Long id;
	private Project project;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}
}
