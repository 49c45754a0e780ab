/*
 * Stores containers and batch groups through the Spring Hibernate template and loads tubes, racks,
 * plates and batch groups by id. Saves write the generated key back into the object passed in, and
 * every save and update returns that same instance. Each lookup returns the first match or null.
 */
package org.velviria.model.persistence.dao;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.velviria.model.domain.BatchGroup;
import org.velviria.model.domain.ContainerObject;
import org.velviria.model.domain.Plate;
import org.velviria.model.domain.Rack;
import org.velviria.model.domain.Tube;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ContainerAndGroupsDaoHbrImpl extends HibernateDaoSupport implements ContainerAndGroupsDao{

	public ContainerObject saveContainer(ContainerObject container) {
		// The generated key is cast to Long, so the mapping must use a Long identifier, or the
		// cast fails with a ClassCastException.
		Serializable id = getHibernateTemplate().save(container);
		container.setId((Long)id);
		return container;
	}

	public ContainerObject updateContainer(ContainerObject container) {
		// Hands the given object to Hibernate for update; nothing is reloaded, so the returned
		// instance is exactly the argument.
		getHibernateTemplate().update(container);
		return container;
	}	
	
	public BatchGroup saveBatchGroup(BatchGroup batchGroup){
		Serializable id = getHibernateTemplate().save(batchGroup);
		batchGroup.setId((Long)id);
		return batchGroup;
	}

	public BatchGroup updateBatchGroup(BatchGroup batchGroup) {
		getHibernateTemplate().update(batchGroup);
		return batchGroup;
	}

	/**
	 * The four lookups share one pattern: they filter on id equality and return the first row, or
	 * null when nothing matches.
	 */
	public Tube getTubeById(Long id) {
		DetachedCriteria crit = DetachedCriteria.forClass(Tube.class);
		crit.add(Expression.eq("id", id));
		List result = getHibernateTemplate().findByCriteria(crit);
		if (result !=null && result.size()>0){
			return (Tube)result.get(0);
		}
		return null;
	}

	public Rack getRackById(Long id) {
		DetachedCriteria crit = DetachedCriteria.forClass(Rack.class);
		crit.add(Expression.eq("id", id));
		List result = getHibernateTemplate().findByCriteria(crit);
		if (result !=null && result.size()>0){
			return (Rack)result.get(0);
		}
		return null;
	}

	public Plate getPlateById(Long id) {
		DetachedCriteria crit = DetachedCriteria.forClass(Plate.class);
		crit.add(Expression.eq("id", id));
		List result = getHibernateTemplate().findByCriteria(crit);
		if (result !=null && result.size()>0){
			return (Plate)result.get(0);
		}
		return null;
	}

	public BatchGroup getBatchGroupById(Long id) {
		DetachedCriteria crit = DetachedCriteria.forClass(BatchGroup.class);
		crit.add(Expression.eq("id", id));
		List result = getHibernateTemplate().findByCriteria(crit);
		if (result !=null && result.size()>0){
			return (BatchGroup)result.get(0);
		}
		return null;
	}
}
