/*
 * Serves project queries and writes by delegating each call to an injected ProjectsDao. Its only
 * logic of its own is choosing between insert and update, based on whether the project already has
 * an id.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.Project;
import org.velviria.model.filters.ProjectsFilter;
import org.velviria.model.persistence.dao.ProjectsDao;

public class ProjectsDaoService implements ProjectsService {

    private ProjectsDao dao;

    public ProjectsDao getDao() {
        return dao;
    }

    public void setDao(ProjectsDao dao) {
        this.dao = dao;
    }

    public List getAllProjects() {
        return dao.getAllProjects();
    }

    public List getAllActive() {
        return dao.getAllActive();
    }

    public List getProjectsByFilter(ProjectsFilter projectsFilter) {
        return dao.getProjectsByFilter(projectsFilter);
    }

    public Project getProjectById(long projectId) {
        return dao.getProjectById(projectId);
    }

    public Project updateProject(Project project) {
        return dao.updateProject(project);
    }

    public Project saveProject(Project project) {
        return dao.saveProject(project);
    }

    /**
     * A project with a non-null id goes to updateProject and one with a null id goes to
     * saveProject. A null project fails at getId().
     */
    public Project saveOrUpdateProject(Project project) {
        if (project.getId() != null) {
            return updateProject(project);
        } else {
            return saveProject(project);
    	}
    }

}
