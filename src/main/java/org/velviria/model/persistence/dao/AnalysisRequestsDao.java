/*
 * Lookup operations for analysis requests, either by id or by a filter with paging.
 */
package org.velviria.model.persistence.dao;

import java.util.List;

import org.velviria.model.domain.AnalysisRequest;
import org.velviria.model.filters.RequestsFilter;

public interface AnalysisRequestsDao extends BaseDao {

	public AnalysisRequest getRequestById(Long id);

	public List getRequestsByFilter(RequestsFilter filter);
}
