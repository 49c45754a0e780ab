/*
 * Returns the list of sexes by delegating to an injected SexesDao, which must be set before
 * getAllSexes is called.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.persistence.dao.SexesDao;

public class SexesDaoService implements SexesService {

    private SexesDao dao;

    public SexesDao getDao() {
        return dao;
    }

    public void setDao(SexesDao dao) {
        this.dao = dao;
    }

    public List getAllSexes() {
        return dao.getAllSexes();
    }

}
