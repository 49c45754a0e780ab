/*
 * Contract for reading analysis requests, singly by id or as a list matching a filter.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.AnalysisRequest;
import org.velviria.model.filters.RequestsFilter;

public interface AnalysisRequestsService {

    public AnalysisRequest getRequestById(Long id);

    public List getRequestsByFilter(RequestsFilter filter);
}
