/*
 * Query and save operations for Criterion objects. Unlike the other DAO interfaces here, it does
 * not extend BaseDao, and it takes a primitive id.
 */
package org.velviria.model.persistence.dao;

import java.util.List;

import org.velviria.model.domain.Criterion;
import org.velviria.model.filters.CriteriaFilter;

public interface CriteriaDao {
	
	public List getAllCriteria();
	
	public List getAllActive();
	
	public List getCriteriaByFilter(CriteriaFilter filter);
	
	public Criterion getCriterionById(long id);
	
	public Criterion updateCriterion(Criterion crit);
	
	public Criterion saveCriterion(Criterion crit);

}
