/*
 * Declares the project operations: listing all or only active projects, filtering, lookup by id,
 * and saving, updating or choosing between the two.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.Project;
import org.velviria.model.filters.ProjectsFilter;

public interface ProjectsService {

    public List getAllProjects();
    public List getAllActive();
    public List getProjectsByFilter(ProjectsFilter projectsFilter);
    public Project getProjectById(long projectId);
    public Project updateProject(Project project);
    public Project saveProject(Project project);
    public Project saveOrUpdateProject(Project project);

}
