/*
 * Reads and writes MMCPosition rows through the HibernateTemplate that HibernateDaoSupport
 * provides. The active, filtered and id lookups each build a DetachedCriteria on MMCPosition and
 * run it with findByCriteria, while a null filter falls back to the HQL query that returns every
 * position. updatePosition and savePosition write first, then return what getPositionById reads
 * back for that id.
 */
package org.velviria.model.persistence.dao;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.velviria.model.domain.MMCPosition;
import org.velviria.model.filters.PositionFilter;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class MMCPositionsDaoHbrImpl extends HibernateDaoSupport implements MMCPositionsDao {

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.MMCPositionsDao#getAllMMCPositions()
     */
    public List getAllMMCPositions() {
        List positions = getHibernateTemplate().find("from MMCPosition");
        return positions;
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.MMCPositionsDao#getAllActive()
     */
    public List getAllActive() {
		DetachedCriteria crit = DetachedCriteria.forClass(MMCPosition.class);
		// Matching active to Boolean.TRUE leaves out rows whose active value is false or null.
		crit.add(Expression.eq("active", Boolean.TRUE));
		return getHibernateTemplate().findByCriteria(crit);
    }


    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.MMCPositionsDao#getPositionsByFilter(org.velviria.model.filters.PositionFilter)
     */
    public List getPositionsByFilter(PositionFilter filter) {
        if (filter==null)
        {
            return getAllMMCPositions();
        }
		DetachedCriteria crit = DetachedCriteria.forClass(MMCPosition.class);
		if(filter.getName()!=null)
		{
		    // ilike gets the name unchanged: "nur%" matches "Nurse" or "NURSE", while "nur"
		    // matches only names equal to it when case is ignored, because no wildcard is added.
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
     * @see org.velviria.model.persistence.dao.MMCPositionsDao#getPositionById(long)
     */
    public MMCPosition getPositionById(long positionId) {
        DetachedCriteria crit = DetachedCriteria.forClass(MMCPosition.class);
        crit.add(Expression.eq("id", new Long(positionId)));
        List positions = getHibernateTemplate().findByCriteria(crit);
        if(positions!=null && positions.size()>0)
        {
            return (MMCPosition)positions.get(0);
        }
        return null;
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.MMCPositionsDao#updatePosition(org.velviria.model.domain.MMCPosition)
     */
    public MMCPosition updatePosition(MMCPosition position) {
        getHibernateTemplate().update(position);
        // The returned instance comes from a fresh criteria lookup by id, so it is null if no row
        // with that id is found.
        return getPositionById(position.getId());
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.MMCPositionsDao#savePosition(org.velviria.model.domain.MMCPosition)
     */
    public MMCPosition savePosition(MMCPosition position) {
        Serializable positionId = getHibernateTemplate().save(position);
        // The generated identifier is cast to Long, which requires the MMCPosition id to be mapped
        // as a Long.
        return getPositionById(((Long)positionId).longValue());
    }

}
