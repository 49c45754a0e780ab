/*
 * Delegates disease queries and storage to a DiseasesDao: all diseases, the ones the dao returns
 * as active, filtered lists, and lookup by id. saveOrUpdateDisease checks the id and calls this
 * class's own updateDisease or saveDisease, returning the dao's result.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.Disease;
import org.velviria.model.filters.DiseasesFilter;
import org.velviria.model.persistence.dao.DiseasesDao;

public class DiseasesDaoService implements DiseasesService {
    private DiseasesDao dao;

    public DiseasesDao getDao() {
        return dao;
    }

    /**
     * Must be set before use; every method dereferences dao.
     */
    public void setDao(DiseasesDao dao) {
        this.dao = dao;
    }

    //-------------------------------------------------------------------------------
    // DISEASES service
    //-------------------------------------------------------------------------------

    public List getAllDiseases() {
        return dao.getAllDiseases();
    }


    public List getAllActive() {
        return dao.getAllActive();
    }


    public List getDiseasesByFilter(DiseasesFilter filter) {
        return dao.getDiseasesByFilter(filter);
    }


    public Disease getDiseaseById(long diseaseId) {
        return dao.getDiseaseById(diseaseId);
    }


    public Disease updateDisease(Disease disease) {
        return dao.updateDisease(disease);
    }


    public Disease saveDisease(Disease disease) {
        return dao.saveDisease(disease);
    }


    public Disease saveOrUpdateDisease(Disease disease) {
        // A disease carrying an id is treated as existing and updated; a null id means it is new
        // and saved.
        if (disease.getId() != null)
            return updateDisease(disease);
        else
            return saveDisease(disease);

    }
}
