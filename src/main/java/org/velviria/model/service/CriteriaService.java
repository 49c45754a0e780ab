/*
 * Contract for listing, filtering, loading by id, saving and updating criteria, with
 * saveOrUpdateCriterion choosing between the last two.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.Criterion;
import org.velviria.model.filters.CriteriaFilter;

public interface CriteriaService {

    public List getAllCriteria();


    public List getCriteriaByFilter(CriteriaFilter filter);


    public Criterion getCriterionById(long id);


    public Criterion updateCriterion(Criterion criterion);


    public Criterion saveCriterion(Criterion criterion);


    public Criterion saveOrUpdateCriterion(Criterion criterion);
}
