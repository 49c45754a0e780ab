/*
 * Reads analysis requests through the Spring Hibernate template and builds a fresh criteria query
 * on each call.
 */
package org.velviria.model.persistence.dao;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.velviria.model.domain.AnalysisRequest;
import org.velviria.model.filters.RequestsFilter;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class AnalysisRequestsDaoHbrImpl extends HibernateDaoSupport implements AnalysisRequestsDao {

	/**
	 * Returns the first row matching the id, or null when none matches.
	 */
	public AnalysisRequest getRequestById(Long id) {
		DetachedCriteria crit = DetachedCriteria.forClass(AnalysisRequest.class);
		crit.add(Expression.eq("id", id));
		List result = getHibernateTemplate().findByCriteria(crit);
		if (result!=null && result.size()>0){
			return (AnalysisRequest)result.get(0);
		}
		return null;
	}
	
	public List getRequestsByFilter(RequestsFilter filter){
		// A null filter gives null, not an empty list.
		if (filter==null){
			return null;
		}else {
			DetachedCriteria crit=DetachedCriteria.forClass(AnalysisRequest.class);
			// Each non-null filter field adds a restriction, and all are combined with AND. With
			// no fields set, every request matches within the paging window.
			if (filter.getId()!=null){
				crit.add(Expression.eq("id",filter.getId()));
			}
			// Both date bounds are inclusive.
			if (filter.getRegFromDate()!=null){
				crit.add(Expression.ge("registrationDate",filter.getRegFromDate()));
			}
			if (filter.getRegToDate()!=null){
				crit.add(Expression.le("registrationDate",filter.getRegToDate()));
			}
			if (filter.getPatientId()!=null){
				// The dotted paths match on the ids of the associated patient and creator.
				crit.add(Expression.eq("patient.id",filter.getPatientId()));
			}
			if (filter.getUserId()!=null){
				crit.add(Expression.eq("creator.id",filter.getUserId()));
			}			
			return getHibernateTemplate().findByCriteria(crit,filter.getCriteriaFirstResult(),filter.getCriteriaMaxResult());
		}
	}
}
