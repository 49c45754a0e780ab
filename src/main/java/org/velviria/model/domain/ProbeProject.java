/*
 * Links one probe, by its id and code, to a Project. The probe is referenced by raw values rather
 * than by object, and the accessors do no checking.
 */
package org.velviria.model.domain;

import java.io.Serializable;

public class ProbeProject implements Serializable{

	private Long id;
	private Long probeId;
	private String probeCode;
	private Project project;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getProbeId() {
		return probeId;
	}
	public void setProbeId(Long probeId) {
		this.probeId = probeId;
	}
	public String getProbeCode() {
		return probeCode;
	}
	public void setProbeCode(String probeCode) {
		this.probeCode = probeCode;
	}
	public Project getProject() {
		return project;
	}
	public void setProject(Project project) {
		this.project = project;
	}
}
