package org.velviria.web.forms.reports;

import java.util.List;

import org.velviria.web.forms.BaseValidatorForm;

/**
 * Backs the pressing and the expired probes reports: an optional user and project, and the lists
 * to choose them from. Nothing is validated.
 */
public class PressingProbesForm extends BaseValidatorForm {

	private String  userId;
	private String  projectId;
	private List    usersList;
	private List    projectsList;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public List getUsersList() {
		return usersList;
	}

	public void setUsersList(List usersList) {
		this.usersList = usersList;
	}

	public List getProjectsList() {
		return projectsList;
	}

	public void setProjectsList(List projectsList) {
		this.projectsList = projectsList;
	}
}
