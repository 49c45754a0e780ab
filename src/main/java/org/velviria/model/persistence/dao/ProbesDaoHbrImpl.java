/*
 * Reads and writes probes, their steps and their locations through Spring's Hibernate template,
 * mostly by building detached criteria and taking the first row for single-object lookups. The two
 * filter queries share one criteria builder, which turns each set field of the filter into a
 * restriction and ANDs them together, several of them as id subqueries on related entities. The
 * pressing-term filter reads an alarm threshold through the injected parameter DAO, so that DAO
 * must be set before such a filter runs. Saving a probe reloads it by its new id, while saving a
 * step or a location writes the id back into the passed object.
 */
package org.velviria.model.persistence.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Subqueries;
import org.velviria.model.domain.AnalysisRequest;
import org.velviria.model.domain.Location;
import org.velviria.model.domain.LocationChange;
import org.velviria.model.domain.Probe;
import org.velviria.model.domain.ProbeProject;
import org.velviria.model.domain.Step;
import org.velviria.model.domain.StepsInProject;
import org.velviria.model.filters.ProbesFilter;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ProbesDaoHbrImpl extends HibernateDaoSupport implements ProbesDao {

	/**
	 * Used only by the pressing-term branch of the filter builder, to read the alarm day count.
	 */
	private ConfParamsDao paramsDao;
	
	public ConfParamsDao getParamsDao() {
		return paramsDao;
	}

	public void setParamsDao(ConfParamsDao paramsDao) {
		this.paramsDao = paramsDao;
	}

	/**
	 * Returns the first row matching the id, or null when none is found.
	 */
	public Probe getProbeById(Long id) {
		DetachedCriteria crit = DetachedCriteria.forClass(Probe.class);
		crit.add(Expression.eq("id", id));
		
		List result = getHibernateTemplate().findByCriteria(crit);
		
		if (result != null && result.size() > 0) {
			return (Probe) result.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * A null filter yields null rather than all probes. The page window comes from the filter's
	 * first-result and max-result values: with 20 and 10, at most ten probes are returned,
	 * starting at the twenty-first match. The criteria adds no order, so pages follow the
	 * database's row order.
	 */
	public List getProbesByFilter(ProbesFilter filter) {
		if (filter == null)
			return null;
		
		DetachedCriteria crit = createCriteriaByFilter(filter);
		
		return getHibernateTemplate().findByCriteria(crit, filter.getCriteriaFirstResult(), filter.getCriteriaMaxResult());
	}	
	
	public Probe saveProbe(Probe probe) {
		// save returns the generated identifier. The cast assumes probe ids are Long, and the
		// probe is then fetched again by that id.
		Serializable savedId = getHibernateTemplate().save(probe);

		return getProbeById((Long)savedId);
	}

	public Probe updateProbe(Probe probe) {
		// After the update, the probe is re-read by its id, so the caller gets the instance the
		// query returns rather than the argument.
		getHibernateTemplate().update(probe);
		return getProbeById(probe.getId());
	}
	
	public Location getLocationById(Long id) {
		DetachedCriteria crit = DetachedCriteria.forClass(Location.class);
		crit.add(Expression.eq("id", id));
		
		List result = getHibernateTemplate().findByCriteria(crit);

		if (result != null && result.size() > 0) {
			return (Location) result.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Matches every location of the step and returns the first one. No ordering is added, so which
	 * location counts as first depends on the database's row order. Returns null when the step has
	 * no location.
	 */
	public Location getFirstLocation(Long stepId) {
		DetachedCriteria crit = DetachedCriteria.forClass(Location.class);
		crit.add(Expression.eq("stepId", stepId));

		List locations = getHibernateTemplate().findByCriteria(crit);
		if (locations != null && locations.size() > 0) {
			return (Location)locations.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * Finds the locations reached by moves out of the given location. The LocationChange subquery
	 * projects the destination ids of changes whose source is locationId. The step subquery then
	 * keeps only locations whose step belongs to the given project, or to no project when
	 * projectId is null.
	 */
	public List getChildrenLocations(Long locationId, Long projectId) {
		DetachedCriteria movementCrit = DetachedCriteria.forClass(LocationChange.class);
		movementCrit.add(Expression.eq("srcId", locationId));
		movementCrit.setProjection(Property.forName("destId"));
		
		DetachedCriteria crit = DetachedCriteria.forClass(Location.class);
		crit.add(Subqueries.propertyIn("id", movementCrit));
		
		DetachedCriteria stepCriteria = DetachedCriteria.forClass(Step.class);
		if (projectId != null) {
			stepCriteria.add(Expression.eq("projectId", projectId));
		} else {
			stepCriteria.add(Expression.isNull("projectId"));
		}
		stepCriteria.setProjection(Property.forName("id"));

		crit.add(Subqueries.propertyIn("stepId", stepCriteria));
		
		return getHibernateTemplate().findByCriteria(crit);
	}

	public Step getStepById(Long id) {
		DetachedCriteria crit = DetachedCriteria.forClass(Step.class);
		crit.add(Expression.eq("id", id));
		
		List result = getHibernateTemplate().findByCriteria(crit);
		
		if (result != null && result.size() > 0) {
			return (Step) result.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * Unlike saveProbe, the step is not reloaded: the generated id is written into the passed
	 * object and the same instance is returned.
	 */
	public Step saveStep(Step step) {
		Serializable id = getHibernateTemplate().save(step);
		step.setId((Long)id);
		return step;
	}

	public Step updateStep(Step step) {
		getHibernateTemplate().update(step);
		return step;
	}

	/**
	 * Follows the same pattern as saveStep: the id is set on the argument and the argument is
	 * returned.
	 */
	public Location saveLocation(Location location) {
		Serializable id = getHibernateTemplate().save(location);
		location.setId((Long)id);
		return location;
	}
	
	/**
	 * Only persists the move record; getChildrenLocations later reads these records through srcId
	 * and destId.
	 */
	public void registerMovement(LocationChange lc) {
		getHibernateTemplate().save(lc);
	}
	
	/**
	 * Element 0 of the result is always the group of steps with no project, even when that group
	 * is empty. After it comes one group per probe project that has at least one step, in the
	 * order of the probe's project list. Each group's steps are sorted by start date, oldest
	 * first. For example, a probe with projects A (3 steps) and B (no steps) gives two groups: the
	 * unassigned one, then A.
	 */
	public List getProbeSteps(Probe probe) {
		// 1) Steps without project
		// 2) All steps in list of probe projects
		List result = new ArrayList();
		String hql = "from Step where probe_id = ? and project_id is null order by startDate asc";
		List steps = getHibernateTemplate().find(hql, probe.getId());
		StepsInProject sp = new StepsInProject();
		sp.setSteps(steps);
		result.add(sp);
		
		for (int i = 0; i < probe.getProbeProjects().size(); i++) {
			ProbeProject probeProject = (ProbeProject) probe.getProbeProjects().get(i);
			hql = "from Step where probe_id = ? and project_id = ? order by startDate asc";
			// Queries by the probe project's own probe id and project id, not by probe.getId().
			steps = getHibernateTemplate().find(hql, new Object[] {probeProject.getProbeId(), probeProject.getProject().getId()});
			if (steps != null && steps.size() > 0) {
				sp = new StepsInProject();
				sp.setProjectId(probeProject.getProject().getId());
				sp.setProjectName(probeProject.getProject().getName());
				sp.setSteps(steps);
				result.add(sp);
			}
		}
		
		return result;
	}
	
	/**
	 * Applies the same restrictions as getProbesByFilter, but with no paging; a null filter again
	 * returns null.
	 */
	public List getAllProbesByFilter(ProbesFilter filter) {
		if (filter == null)
			return null;
		
		DetachedCriteria crit = createCriteriaByFilter(filter);
		
		return getHibernateTemplate().findByCriteria(crit);
	}	

	/**
	 * Each set field adds one more restriction and all of them are combined with AND. Unset fields
	 * add nothing, so a filter with no fields set matches every probe.
	 */
	private DetachedCriteria createCriteriaByFilter(ProbesFilter filter) {
		DetachedCriteria crit = DetachedCriteria.forClass(Probe.class);

		if (filter.getId() != null) {
			crit.add(Expression.eq("id", filter.getId()));	
		}
		if (filter.getRegFromDate() != null) {
			crit.add(Expression.ge("registrationDate", filter.getRegFromDate()));	
		}
		if (filter.getRegToDate() != null) {
			crit.add(Expression.le("registrationDate", filter.getRegToDate()));
		}
		if (filter.getCreatorId() != null) {
			crit.add(Expression.eq("creator.id", filter.getCreatorId()));
		}
		// The sender is matched indirectly: a probe passes when its request id is among the ids of
		// analysis requests sent by that sender.
		if (filter.getSenderId() != null) {
			DetachedCriteria requestCrit = DetachedCriteria.forClass(AnalysisRequest.class);
			requestCrit.add(Expression.eq("sender.id", filter.getSenderId()));
			requestCrit.setProjection(Property.forName("id"));
			
			crit.add(Subqueries.propertyIn("request.id", requestCrit));
		}
		if (filter.getPatientId() != null) {
			crit.add(Expression.eq("patient.id", filter.getPatientId()));
		}
		if (filter.getRequestId() != null) {
			crit.add(Expression.eq("request.id", filter.getRequestId()));
		}
		// Keeps the probe ids linked to the project through ProbeProject rows.
		if (filter.getProjectId() != null) {
			DetachedCriteria projectCrit = DetachedCriteria.forClass(ProbeProject.class);
			projectCrit.add(Expression.eq("project.id", filter.getProjectId()));	
			projectCrit.setProjection(Property.forName("probeId"));
			
			crit.add(Subqueries.propertyIn("id", projectCrit));
		}
		// Tube, rack, plate and batch group each add a separate subquery over Location. So with
		// tube and rack both set, a probe passes if it has some location in the tube and some
		// location in the rack, and these need not be the same location.
		if (filter.getTubeId() != null) {
			DetachedCriteria projectCrit = DetachedCriteria.forClass(Location.class);
			projectCrit.add(Expression.eq("tube.id", filter.getTubeId()));
			projectCrit.setProjection(Property.forName("probeId"));
			
			crit.add(Subqueries.propertyIn("id", projectCrit));
		}
		if (filter.getRackId() != null) {
			DetachedCriteria projectCrit = DetachedCriteria.forClass(Location.class);
			projectCrit.add(Expression.eq("rack.id", filter.getRackId()));
			projectCrit.setProjection(Property.forName("probeId"));
			
			crit.add(Subqueries.propertyIn("id", projectCrit));
		}
		if (filter.getPlateId() != null) {
			DetachedCriteria projectCrit = DetachedCriteria.forClass(Location.class);
			projectCrit.add(Expression.eq("plate.id", filter.getPlateId()));
			projectCrit.setProjection(Property.forName("probeId"));
			
			crit.add(Subqueries.propertyIn("id", projectCrit));			
		}
		if (filter.getBatchGroupId() != null) {
			DetachedCriteria projectCrit = DetachedCriteria.forClass(Location.class);
			projectCrit.add(Expression.eq("group.id", filter.getBatchGroupId()));
			projectCrit.setProjection(Property.forName("probeId"));
			
			crit.add(Subqueries.propertyIn("id", projectCrit));			
		}
		// Only "expired" and "pressing" are recognised; any other term adds no restriction. Both
		// branches require finishDate to be null.
		if (filter.getTerm() != null) {
			if ("expired".equals(filter.getTerm())) {
				crit.add(Expression.eq("expired", Boolean.TRUE));
				crit.add(Expression.isNull("finishDate"));
			} else if ("pressing".equals(filter.getTerm())){
				// The threshold comes from the p_alarm_term parameter, and a non-numeric or null
				// value makes Integer.valueOf throw. With "5", probes whose daysToCompletion is
				// from 0 to 5 inclusive are kept.
				String alarmDaysStr = paramsDao.getParamValue("p_alarm_term");
				Integer alarmDays = Integer.valueOf(alarmDaysStr);
				crit.add(Expression.le("daysToCompletion", alarmDays));
				crit.add(Expression.ge("daysToCompletion", new Integer(0)));
				crit.add(Expression.isNull("finishDate"));
			}
		}
		
		return crit;
	}
}
