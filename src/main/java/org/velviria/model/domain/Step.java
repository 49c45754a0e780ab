/*
 * Serializable bean for one processing step of a probe: the ids of the probe, its project and its
 * parent step, the creating user, start and finish dates, an outcome flag, notes and the
 * ProcessStep kind. Probe, project and parent are linked only by Long ids, while the creator and
 * step kind are object references. StepsInProject groups such steps by projectId.
 */
package org.velviria.model.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Step of a probe, optionally within a project.
 */
public class Step implements Serializable {

	private Long id;
	private Long probeId;
	/**
	 * May be null for a step outside any project; StepsInProject gathers those under no project.
	 */
	private Long projectId;
	/**
	 * Steps form a chain or tree only through this id; nothing here checks that the parent exists
	 * or belongs to the same probe.
	 */
	private Long parentStepId;
	private User creator;
	private Date startDate;
	private Date finishDate;
	/**
	 * Boolean wrapper, so a step can be successful, failed, or null when its outcome is not
	 * recorded.
	 */
	private Boolean successful;
	private String notes;
	/**
	 * The kind of step from the ProcessStep list; its id 1 marks the first step.
	 */
	private ProcessStep nomenclatureStep;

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

	public Long getProjectId() {
		return projectId;
	}

	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}

	public Long getParentStepId() {
		return parentStepId;
	}

	public void setParentStepId(Long parentStepId) {
		this.parentStepId = parentStepId;
	}

	public User getCreator() {
		return creator;
	}

	public void setCreator(User creator) {
		this.creator = creator;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getFinishDate() {
		return finishDate;
	}

	public void setFinishDate(Date finishDate) {
		this.finishDate = finishDate;
	}

	public Boolean getSuccessful() {
		return successful;
	}

	public void setSuccessful(Boolean successful) {
		this.successful = successful;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public ProcessStep getNomenclatureStep() {
		return nomenclatureStep;
	}

	public void setNomenclatureStep(ProcessStep nomenclatureStep) {
		this.nomenclatureStep = nomenclatureStep;
	}
}
