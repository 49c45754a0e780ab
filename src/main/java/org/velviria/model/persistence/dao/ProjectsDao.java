/*
 * Declares project data access: listing all or active projects, filtered and paged search, lookup
 * by id, and update and save methods that return the stored project.
 */
package org.velviria.model.persistence.dao;

import java.util.List;

import org.velviria.model.domain.Project;
import org.velviria.model.filters.ProjectsFilter;

public interface ProjectsDao extends BaseDao {
	public List getAllProjects();
	public List getAllActive();
	public List getProjectsByFilter(ProjectsFilter filter);
	public Project getProjectById(long projectId);
	public Project updateProject(Project project);
	public Project saveProject(Project project);
}
