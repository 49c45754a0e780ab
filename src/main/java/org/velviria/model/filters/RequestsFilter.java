/*
 * Analysis request search criteria: request id, registration date range, patient id and user id,
 * with paging from BasePageFilter. With pageSize 15 and page 2, the query starts at row 30 and
 * asks for 16 rows.
 */
package org.velviria.model.filters;

import java.util.Date;

/**
 * Analysis request search criteria.
 */
public class RequestsFilter extends BasePageFilter {

	private Long id;

	private Date regFromDate;

	private Date regToDate;

	private Long patientId;

	/**
	 * A single user id, while AnalysisRequest has both a creator and a sender; nothing here says
	 * which of the two it matches.
	 */
	private Long userId;

	public RequestsFilter(int pageSize) {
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

	public Long getPatientId() {
		return patientId;
	}

	public void setPatientId(Long patientId) {
		this.patientId = patientId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
