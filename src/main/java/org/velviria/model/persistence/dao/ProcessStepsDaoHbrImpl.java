/*
 * Implements process step reads with Hibernate. An HQL query returns the full list, and a criteria
 * lookup by id returns the first match or null.
 */
package org.velviria.model.persistence.dao;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.velviria.model.domain.ProcessStep;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ProcessStepsDaoHbrImpl extends HibernateDaoSupport implements ProcessStepsDao {

	public List getAllProcessSteps() {
		return getHibernateTemplate().find("from ProcessStep");
	}

	public ProcessStep getProcessStepById(Long id) {
		DetachedCriteria crit = DetachedCriteria.forClass(ProcessStep.class);
		crit.add(Expression.eq("id", id));
		
		List result = getHibernateTemplate().findByCriteria(crit);
		
		if (result != null && result.size() > 0) {
			return (ProcessStep) result.get(0);
		} else {
			return null;
		}
	}
}
