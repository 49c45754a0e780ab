/*
 * Contract for reading diseases (all, active, filtered or by id) and for saving, updating, or
 * choosing between the two by id.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.Disease;
import org.velviria.model.filters.DiseasesFilter;

public interface DiseasesService {

    public List getAllDiseases();


    public List getAllActive();


    public List getDiseasesByFilter(DiseasesFilter filter);


    public Disease getDiseaseById(long diseaseId);


    public Disease updateDisease(Disease disease);


    public Disease saveDisease(Disease disease);


    public Disease saveOrUpdateDisease(Disease disease);
}
