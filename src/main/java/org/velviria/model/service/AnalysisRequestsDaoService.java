/*
 * Thin service that passes analysis request lookups, by id or by filter, straight to an injected
 * AnalysisRequestsDao and returns its results unchanged.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.AnalysisRequest;
import org.velviria.model.filters.RequestsFilter;
import org.velviria.model.persistence.dao.AnalysisRequestsDao;

public class AnalysisRequestsDaoService implements AnalysisRequestsService {

    // dao
    private AnalysisRequestsDao dao;

    public AnalysisRequestsDao getDao() {
        return dao;
    }

    /**
     * Must be called before any lookup; until then dao is null and both service methods throw
     * NullPointerException.
     */
    public void setDao(AnalysisRequestsDao dao) {
        this.dao = dao;
    }

    //-------------------------------------------------------------------------------
    // analysis requests service
    //-------------------------------------------------------------------------------

    public AnalysisRequest getRequestById(Long id) {
        return dao.getRequestById(id);
    }

    public List getRequestsByFilter(RequestsFilter filter) {
        return dao.getRequestsByFilter(filter);
    }
}
