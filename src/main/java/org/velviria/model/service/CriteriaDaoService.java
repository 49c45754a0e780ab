/*
 * Delegates criterion listing, filtering, lookup and storage to a CriteriaDao.
 * saveOrUpdateCriterion picks update or save by whether the criterion has an id. It routes through
 * this class's own updateCriterion and saveCriterion instead of calling the dao directly.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.Criterion;
import org.velviria.model.filters.CriteriaFilter;
import org.velviria.model.persistence.dao.CriteriaDao;

public class CriteriaDaoService implements CriteriaService {

    private CriteriaDao dao;

    public CriteriaDao getDao() {
        return dao;
    }

    /**
     * Must be set before use; every method dereferences dao.
     */
    public void setDao(CriteriaDao dao) {
        this.dao = dao;
    }

    //-------------------------------------------------------------------------------
    // CRITERIA service
    //-------------------------------------------------------------------------------

    public List getAllCriteria() {
        return dao.getAllCriteria();
    }


    public List getCriteriaByFilter(CriteriaFilter filter) {
        return dao.getCriteriaByFilter(filter);
    }


    public Criterion getCriterionById(long id) {
        return dao.getCriterionById(id);
    }


    public Criterion updateCriterion(Criterion criterion) {
        return dao.updateCriterion(criterion);
    }


    public Criterion saveCriterion(Criterion criterion) {
        return dao.saveCriterion(criterion);
    }


    public Criterion saveOrUpdateCriterion(Criterion criterion) {
        // For example, a criterion with id 5 is updated and one with a null id is saved as new; a
        // null criterion throws NullPointerException.
        if (criterion.getId() != null)
            return updateCriterion(criterion);
        else
            return saveCriterion(criterion);
    }
}
