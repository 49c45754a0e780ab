/*
 * Contract for loading a patient by id, or the patients matching a filter.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.Patient;
import org.velviria.model.filters.PatientsFilter;

public interface PatientsService {

    public Patient getPatientById(Long id);

    public List getPatientsByFilter(PatientsFilter filter);
}
