/*
 * Reads and writes Criterion objects through the Spring Hibernate template. Filtered reads are
 * sorted by name and paged. Save and update both reload the stored row by id and return that fresh
 * copy instead of the object passed in.
 */
package org.velviria.model.persistence.dao;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.velviria.model.domain.Criterion;
import org.velviria.model.filters.CriteriaFilter;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class CriteriaDaoHbrImpl extends HibernateDaoSupport implements CriteriaDao {
		
	public CriteriaDaoHbrImpl() {
		super();
	}

	public List getAllCriteria() {
		// HQL query over all criteria, unordered and unpaged.
		return getHibernateTemplate().find("from Criterion");
	}

	public List getAllActive() {
		DetachedCriteria crit = DetachedCriteria.forClass(Criterion.class);
		crit.add(Expression.eq("active", Boolean.TRUE));
		return getHibernateTemplate().findByCriteria(crit);
	}	
	
	public List getCriteriaByFilter(CriteriaFilter filter){
		if (filter!=null){
			DetachedCriteria crit = DetachedCriteria.forClass(Criterion.class);
			if (filter.getName()!=null){
				// ilike matches case-insensitively, but the filter text is used as the pattern as
				// is, so callers must add % themselves for partial matches; a name of abc matches
				// only abc, ABC and other case variants.
				crit.add(Expression.ilike("name", filter.getName()));
			}
			if (filter.getCode()!=null){
				crit.add(Expression.ilike("code", filter.getCode()));
			}
			if (filter.getActive()!=null){
				crit.add(Expression.eq("active", filter.getActive()));
			}
			Order order = Order.asc("name");
			crit.addOrder(order);
			return getHibernateTemplate().
					findByCriteria(crit, filter.getCriteriaFirstResult(),filter.getCriteriaMaxResult());
		}else{
			// A null filter falls back to every criterion, with no ordering or paging.
			return getAllCriteria();
		}		
	}

	public Criterion getCriterionById(long id) {
		DetachedCriteria crit = DetachedCriteria.forClass(Criterion.class);
		crit.add(Expression.eq("id", new Long(id)));
		List result = getHibernateTemplate().findByCriteria(crit);
		if (result!=null && result.size()>0){
			return (Criterion)result.get(0);
		}
		return null;
	}

	public Criterion updateCriterion(Criterion crit) {
		getHibernateTemplate().update(crit);
		return getCriterionById(crit.getId());
	}

	public Criterion saveCriterion(Criterion crit) {
		Serializable key = getHibernateTemplate().save(crit);
		return getCriterionById(((Long)key).longValue());
	}

}
