/*
 * Declares patient lookups by a Long id and by a PatientsFilter, on top of BaseDao.
 */
package org.velviria.model.persistence.dao;

import java.util.List;

import org.velviria.model.domain.Patient;
import org.velviria.model.filters.PatientsFilter;

public interface PatientsDao extends BaseDao {

    public abstract Patient getPatientById(Long patientId);

    public abstract List getPatientsByFilter(PatientsFilter filter);

}
