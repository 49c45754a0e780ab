/*
 * Passes patient lookups, one patient by id or a list by filter, directly to an injected
 * PatientsDao.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.Patient;
import org.velviria.model.filters.PatientsFilter;
import org.velviria.model.persistence.dao.PatientsDao;

public class PatientsDaoService implements PatientsService {

    private PatientsDao dao;

    public PatientsDao getDao() {
        return dao;
    }

    /**
     * Must be called before either lookup; with no dao set, both throw NullPointerException.
     */
    public void setDao(PatientsDao dao) {
        this.dao = dao;
    }

    //-------------------------------------------------------------------------------
    // patients service
    //-------------------------------------------------------------------------------

    public Patient getPatientById(Long id) {
        return dao.getPatientById(id);
    }

    public List getPatientsByFilter(PatientsFilter filter) {
        return dao.getPatientsByFilter(filter);
    }
}
