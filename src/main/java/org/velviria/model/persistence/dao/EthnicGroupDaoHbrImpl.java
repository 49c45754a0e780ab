/*
 * Reads and writes EthnicGroup rows through the HibernateTemplate that HibernateDaoSupport
 * provides. The filtered and id lookups build a DetachedCriteria on EthnicGroup and run it with
 * findByCriteria, while a null filter falls back to the HQL query of getAllEthnicGroups. Update
 * and save each write first, then return what getEthnicGroupById reads back for the same id.
 */
package org.velviria.model.persistence.dao;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.velviria.model.domain.EthnicGroup;
import org.velviria.model.filters.EthnicGroupFilter;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class EthnicGroupDaoHbrImpl extends HibernateDaoSupport implements EthnicGroupsDao {

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.EthnicGroupsDao#getAllEthnicGroups()
     */
    public List getAllEthnicGroups() {
        List ethnicGroups = getHibernateTemplate().find("from EthnicGroup");
        return ethnicGroups;
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.EthnicGroupsDao#getEthnicGroupsByFilter(org.velviria.model.filters.EthnicGroupFilter)
     */
    public List getEthnicGroupsByFilter(EthnicGroupFilter filter) {
        if (filter==null)
        {
            return getAllEthnicGroups();
        }
		DetachedCriteria crit = DetachedCriteria.forClass(EthnicGroup.class);
		if(filter.getName()!=null)
		{
		    // The name goes to ilike unchanged, so matching ignores case and any wildcard must
		    // already be in the filter text; no sort order is set, so which rows land on a page
		    // depends on the database.
		    crit.add(Expression.ilike("name", filter.getName()));
		}
		if(filter.getActive()!=null)
		{
		    crit.add(Expression.eq("active", filter.getActive()));
		}
		// The restrictions combine with AND, and the offset and the unboxed max-result count limit
		// the rows returned, so getCriteriaMaxResult must not be null.
		return getHibernateTemplate().findByCriteria(crit, filter.getCriteriaFirstResult(), filter.getCriteriaMaxResult().intValue());
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.EthnicGroupsDao#getEthnicGroupById(long)
     */
    public EthnicGroup getEthnicGroupById(long id) {
        DetachedCriteria crit = DetachedCriteria.forClass(EthnicGroup.class);
        crit.add(Expression.eq("id", new Long(id)));
        List ethnicGroups = getHibernateTemplate().findByCriteria(crit);
        if(ethnicGroups!=null && ethnicGroups.size()>0)
        {
            return (EthnicGroup)ethnicGroups.get(0);
        }
        // An empty result gives null rather than an exception, and the update and save methods
        // pass that null on.
        return null;
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.EthnicGroupsDao#updateEthnicGroup(org.velviria.model.domain.EthnicGroup)
     */
    public EthnicGroup updateEthnicGroup(EthnicGroup ethnicGroup) {
        getHibernateTemplate().update(ethnicGroup);
        return getEthnicGroupById(ethnicGroup.getId());
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.EthnicGroupsDao#saveEthnicGroup(org.velviria.model.domain.EthnicGroup)
     */
    public EthnicGroup saveEthnicGroup(EthnicGroup ethnicGroup) {
        Serializable ethnicGroupId = getHibernateTemplate().save(ethnicGroup);
        // The identifier from save is cast to Long before the re-read, so an id mapped to any
        // other type throws ClassCastException here.
        return getEthnicGroupById(((Long)ethnicGroupId).longValue());
    }
}
