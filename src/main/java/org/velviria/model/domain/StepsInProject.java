package org.velviria.model.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Steps of a probe in one project (no project for the steps without one); not persistent.
 */
public class StepsInProject implements Serializable {

	private Long projectId;
	private String projectName;
	private List steps;

	public Long getProjectId() {
		return projectId;
	}

	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public List getSteps() {
		return steps;
	}

	public void setSteps(List steps) {
		this.steps = steps;
	}
}
