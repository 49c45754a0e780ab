/*
 * Delegates reading and updating configuration parameters, keyed by code, to a ConfParamsDao, with
 * no checking or caching in between.
 */
package org.velviria.model.service;

import org.velviria.model.domain.ConfParam;
import org.velviria.model.persistence.dao.ConfParamsDao;

public class ConfParamsDaoService implements ConfParamsService {

    private ConfParamsDao dao;

    public ConfParamsDao getDao() {
        return dao;
    }

    /**
     * Must be set before any call; otherwise each method fails with NullPointerException on the
     * null dao.
     */
    public void setDao(ConfParamsDao dao) {
        this.dao = dao;
    }

    //-------------------------------------------------------------------------------
    // conf params service
    //-------------------------------------------------------------------------------
    public String getParamValue(String code) {
        return dao.getParamValue(code);
    }

    public void updateParam(String code, String value) {
        dao.updateParam(code, value);
    }

    public ConfParam getParamByCode(String code) {
        return dao.getParamByCode(code);
    }
}
