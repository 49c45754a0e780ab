/*
 * Browses projects through the BaseSearchAction hooks. It builds a ProjectsFilter, copies values
 * between it and SearchProjectForm through the form, and gets rows from ProjectsService. Hooks
 * cast their arguments, so other form or filter types throw ClassCastException.
 */
package org.velviria.web.actions.administration;

import java.util.List;

import org.apache.struts.action.ActionForm;
import org.velviria.model.filters.BasePageFilter;
import org.velviria.model.filters.ProjectsFilter;
import org.velviria.model.service.ProjectsService;
import org.velviria.web.Constants;
import org.velviria.web.actions.search.BaseSearchAction;
import org.velviria.web.forms.administration.SearchProjectForm;

public class BrowseProjectsAction extends BaseSearchAction {

    /**
     * Package-private, unlike the private service fields of most other browse actions.
     */
    ProjectsService service;

    public BrowseProjectsAction(ProjectsService service) {
        this.service = service;
    }

    protected BasePageFilter constructFilter() {
        // A new filter per call, with Constants.PAGE_SIZE rows per page.
        ProjectsFilter filter = new ProjectsFilter(Constants.PAGE_SIZE);
        return filter;
    }

    protected void populateFilter(BasePageFilter filter, ActionForm actionForm) {
        SearchProjectForm form = (SearchProjectForm) actionForm;
        ProjectsFilter result = (ProjectsFilter) filter;
        form.initializeFilterObject(result);
    }

    protected void populateForm(ActionForm actionForm, BasePageFilter filter) {
        SearchProjectForm form = (SearchProjectForm) actionForm;
        ProjectsFilter result = (ProjectsFilter) filter;
        form.initializFormFromFilter(result);
    }

    protected List exposeDbData(BasePageFilter filter) {
        // Casts inline and returns the service list unchanged.
        return service.getProjectsByFilter((ProjectsFilter) filter);
    }
}
