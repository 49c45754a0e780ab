/*
 * Reads and writes ProbeType rows through the HibernateTemplate that HibernateDaoSupport provides.
 * The active, filtered and id lookups build a DetachedCriteria on ProbeType and run it with
 * findByCriteria, while a null filter falls back to the HQL query that returns every type.
 * updateProbeType re-reads the row by id after writing. saveProbeType instead puts the generated
 * id on the instance it was given and returns that instance.
 */
package org.velviria.model.persistence.dao;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.velviria.model.domain.ProbeType;
import org.velviria.model.filters.ProbeTypesFilter;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ProbeTypesDaoHbrImpl extends HibernateDaoSupport implements ProbeTypesDao {

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.ProbeTypesDao#getAllProbeTypes()
     */
    public List getAllProbeTypes() {
        List probeTypes = getHibernateTemplate().find("from ProbeType");
        return probeTypes;
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.ProbeTypesDao#getAllActive()
     */
    public List getAllActive() {
		DetachedCriteria crit = DetachedCriteria.forClass(ProbeType.class);
		// Matching active to Boolean.TRUE leaves out rows whose active value is false or null.
		crit.add(Expression.eq("active", Boolean.TRUE));
		return getHibernateTemplate().findByCriteria(crit);
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.ProbeTypesDao#getProbeTypesByFilter(org.velviria.model.filters.ProbeTypesFilter)
     */
    public List getProbeTypesByFilter(ProbeTypesFilter filter) {
        if (filter==null)
        {
            return getAllProbeTypes();
        }
		DetachedCriteria crit = DetachedCriteria.forClass(ProbeType.class);
		if(filter.getName()!=null)
		{
		    // ilike gets the name unchanged, so "ser%" matches "Serum" in any case, while "ser"
		    // matches only names equal to it when case is ignored.
		    crit.add(Expression.ilike("name", filter.getName()));
		}
		if(filter.getActive()!=null)
		{
		    crit.add(Expression.eq("active", filter.getActive()));
		}
		// The restrictions are ANDed and no order is set; the offset and the unboxed max-result
		// count page the rows, so getCriteriaMaxResult must not be null.
		return getHibernateTemplate().findByCriteria(crit, filter.getCriteriaFirstResult(), filter.getCriteriaMaxResult().intValue());
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.ProbeTypesDao#getProbeTypeById(long)
     */
    public ProbeType getProbeTypeById(long id) {
        DetachedCriteria crit = DetachedCriteria.forClass(ProbeType.class);
        crit.add(Expression.eq("id", new Long(id)));
        List probeTypes = getHibernateTemplate().findByCriteria(crit);
        if(probeTypes!=null && probeTypes.size()>0)
        {
            return (ProbeType)probeTypes.get(0);
        }
        return null;
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.ProbeTypesDao#updateProbeType(org.velviria.model.domain.ProbeType)
     */
    public ProbeType updateProbeType(ProbeType probetype) {
        getHibernateTemplate().update(probetype);
        return getProbeTypeById(probetype.getId());
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.ProbeTypesDao#saveProbeType(org.velviria.model.domain.ProbeType)
     */
    public ProbeType saveProbeType(ProbeType probetype) {
        Serializable probeTypeId = getHibernateTemplate().save(probetype);
        // The identifier from save is cast to Long and copied onto the caller's instance, which is
        // returned without a database read.
        probetype.setId(((Long)probeTypeId).longValue());
        return probetype;
    }

}
