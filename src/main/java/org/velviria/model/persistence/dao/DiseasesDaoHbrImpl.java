/*
 * Reads and writes Disease rows through the HibernateTemplate that HibernateDaoSupport supplies.
 * Lookups build a DetachedCriteria on Disease, add restrictions and run it with findByCriteria,
 * while a null filter falls back to the HQL query of getAllDiseases. Update and save each write
 * first, then return what getDiseaseById reads back for the same id, which is null if no row
 * matches.
 */
package org.velviria.model.persistence.dao;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.velviria.model.domain.Disease;
import org.velviria.model.filters.DiseasesFilter;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class DiseasesDaoHbrImpl extends HibernateDaoSupport implements DiseasesDao {

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.DiseasesDao#getAllDiseases()
     */
    public List getAllDiseases() {
        List diseases = getHibernateTemplate().find("from Disease");
        return diseases;
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.DiseasesDao#getAllActive()
     */
    public List getAllActive() {
		DetachedCriteria crit = DetachedCriteria.forClass(Disease.class);
		// Matching active to Boolean.TRUE leaves out rows whose active value is false or null.
		crit.add(Expression.eq("active", Boolean.TRUE));
		return getHibernateTemplate().findByCriteria(crit);
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.DiseasesDao#getDiseasesByFilter(org.velviria.model.filters.DiseasesFilter)
     */
    public List getDiseasesByFilter(DiseasesFilter filter) {
        if (filter==null)
        {
            return getAllDiseases();
        }
		DetachedCriteria crit = DetachedCriteria.forClass(Disease.class);
		if(filter.getName()!=null)
		{
		    // ilike gets the filter text unchanged, with no wildcard added: "tub%" finds
		    // "Tuberculosis" in any case, while "tub" finds only names equal to it when case is
		    // ignored.
		    crit.add(Expression.ilike("name", filter.getName()));
		}
		if(filter.getCode()!=null)
		{
		    crit.add(Expression.ilike("code", filter.getCode()));
		}
		if(filter.getActive()!=null)
		{
		    crit.add(Expression.eq("active", filter.getActive()));
		}
		// The restrictions are ANDed, and an empty filter keeps every row; of the queries in this
		// class, only this one sets a sort order.
		crit.addOrder(Order.asc("name"));
		// The offset and the unboxed max-result count page the sorted rows, so
		// getCriteriaMaxResult must not be null.
		return getHibernateTemplate().findByCriteria(crit, filter.getCriteriaFirstResult(), filter.getCriteriaMaxResult().intValue());
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.DiseasesDao#getDiseaseById(long)
     */
    public Disease getDiseaseById(long diseaseId) {
        DetachedCriteria crit = DetachedCriteria.forClass(Disease.class);
        crit.add(Expression.eq("id", new Long(diseaseId)));
        List diseases = getHibernateTemplate().findByCriteria(crit);
        if(diseases!=null && diseases.size()>0)
        {
            return (Disease)diseases.get(0);
        }
        return null;
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.DiseasesDao#updateDisease(org.velviria.model.domain.Disease)
     */
    public Disease updateDisease(Disease disease) {
        getHibernateTemplate().update(disease);
        return getDiseaseById(disease.getId());
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.DiseasesDao#saveDisease(org.velviria.model.domain.Disease)
     */
    public Disease saveDisease(Disease disease) {
        Serializable diseaseId = getHibernateTemplate().save(disease);
        // The identifier that save returns is cast to Long, so the Disease id must be mapped as a
        // Long before the row is read back.
        return getDiseaseById(((Long)diseaseId).longValue());
    }

}
