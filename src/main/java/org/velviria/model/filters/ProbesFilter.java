/*
 * Probe search criteria, with paging from BasePageFilter. Except for the date range and term, each
 * criterion is a Long id of a related record: creator, sender, patient, request, project, tube,
 * rack, plate or batch group. With pageSize 50 and page 1, the page query starts at row 50 and
 * asks for 51 rows. The two Date fields bound the registration date, and term is free text.
 */
package org.velviria.model.filters;

import java.util.Date;

/**
 * Probe search criteria.
 */
public class ProbesFilter extends BasePageFilter {

	/**
	 * The probe's own id, for finding one probe directly.
	 */
	private Long id;

	private Date regFromDate;

	private Date regToDate;

	/**
	 * Creator and sender are separate user ids, matching the two users on AnalysisRequest.
	 */
	private Long creatorId;

	private Long senderId;

	private Long patientId;

	private Long requestId;

	private Long projectId;

	/**
	 * Tube, rack and plate are separate ids, one for each container kind.
	 */
	private Long tubeId;

	private Long rackId;

	private Long plateId;

	private Long batchGroupId;

	/**
	 * Free-text term; nothing here says which fields it is matched against.
	 */
	private String term;

	public ProbesFilter(int pageSize) {
		super(pageSize);
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getRegFromDate() {
		return regFromDate;
	}

	public void setRegFromDate(Date regFromDate) {
		this.regFromDate = regFromDate;
	}

	public Date getRegToDate() {
		return regToDate;
	}

	public void setRegToDate(Date regToDate) {
		this.regToDate = regToDate;
	}

	public Long getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
	}

	public Long getSenderId() {
		return senderId;
	}

	public void setSenderId(Long senderId) {
		this.senderId = senderId;
	}

	public Long getPatientId() {
		return patientId;
	}

	public void setPatientId(Long patientId) {
		this.patientId = patientId;
	}

	public Long getRequestId() {
		return requestId;
	}

	public void setRequestId(Long requestId) {
		this.requestId = requestId;
	}

	public Long getProjectId() {
		return projectId;
	}

	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}

	public Long getTubeId() {
		return tubeId;
	}

	public void setTubeId(Long tubeId) {
		this.tubeId = tubeId;
	}

	public Long getRackId() {
		return rackId;
	}

	public void setRackId(Long rackId) {
		this.rackId = rackId;
	}

	public Long getPlateId() {
		return plateId;
	}

	public void setPlateId(Long plateId) {
		this.plateId = plateId;
	}

	public Long getBatchGroupId() {
		return batchGroupId;
	}

	public void setBatchGroupId(Long batchGroupId) {
		this.batchGroupId = batchGroupId;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}
}
