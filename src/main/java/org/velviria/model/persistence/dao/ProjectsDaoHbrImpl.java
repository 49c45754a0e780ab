/*
 * Implements project access with Spring's Hibernate template. Single-project lookups go through
 * getProjectById, which update and save both reuse to return the reloaded project.
 */
package org.velviria.model.persistence.dao;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.velviria.model.domain.Project;
import org.velviria.model.filters.ProjectsFilter;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ProjectsDaoHbrImpl extends HibernateDaoSupport implements ProjectsDao {
	public List getAllProjects() {
		return getHibernateTemplate().find("from Project");
	}

	public List getAllActive() {
		DetachedCriteria crit = DetachedCriteria.forClass(Project.class);
		crit.add(Expression.eq("active", Boolean.TRUE));
		
		return getHibernateTemplate().findByCriteria(crit);
	}

	/**
	 * A null filter falls back to all projects, unordered and unpaged. Otherwise the set fields
	 * are ANDed together, and the results are sorted by name and paged by the filter's window.
	 */
	public List getProjectsByFilter(ProjectsFilter filter) {
		if (filter != null) {
			DetachedCriteria crit = DetachedCriteria.forClass(Project.class);
			if (filter.getName() != null) {
				// ilike matches case-insensitively but adds no wildcards, so a name without % must
				// match the whole value: "alpha" finds "Alpha" but not "Alpha 2".
				crit.add(Expression.ilike("name", filter.getName()));
			}
			if (filter.getCode() != null) {
				crit.add(Expression.ilike("code", filter.getCode()));
			}
			if (filter.getActive() != null) {
				crit.add(Expression.eq("active", filter.getActive()));
			}
			crit.addOrder(Order.asc("name"));
			
			return getHibernateTemplate().findByCriteria(crit, filter.getCriteriaFirstResult(), filter.getCriteriaMaxResult());
		} else {
			return getAllProjects();
		}
	}	

	public Project getProjectById(long projectId) {
		DetachedCriteria crit = DetachedCriteria.forClass(Project.class);
		crit.add(Expression.eq("id", new Long(projectId)));
		
		List result = getHibernateTemplate().findByCriteria(crit);
		
		if (result != null && result.size() > 0) {
			return (Project) result.get(0);
		} else {
			return null;
		}
	}

	public Project updateProject(Project project) {
		getHibernateTemplate().update(project);
		return getProjectById(project.getId());
	}

	public Project saveProject(Project project) {
		// The generated id is cast to Long and unboxed into the long parameter of getProjectById.
		Serializable savedId = getHibernateTemplate().save(project);

		return getProjectById((Long)savedId);
	}
}
