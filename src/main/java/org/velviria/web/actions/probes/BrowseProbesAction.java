/*
 * Supplies the probe-specific parts of the paged search run by BaseSearchAction. It creates a
 * ProbesFilter sized by the page size, copies the search form into that filter and back, runs the
 * probe query with it and names the attribute used for the filter.
 */
package org.velviria.web.actions.probes;

import java.util.List;

import org.apache.struts.action.ActionForm;
import org.velviria.model.filters.BasePageFilter;
import org.velviria.model.filters.ProbesFilter;
import org.velviria.model.service.NomenclaturesService;
import org.velviria.model.service.ProbesService;
import org.velviria.web.Constants;
import org.velviria.web.actions.search.BaseSearchAction;
import org.velviria.web.forms.probes.SearchProbeForm;

public class BrowseProbesAction extends BaseSearchAction {

    NomenclaturesService nomenclaturesSservice;
    ProbesService probesService;
    
    public BrowseProbesAction(ProbesService probesService, NomenclaturesService nomenclaturesSservice) {
        this.probesService = probesService;
        this.nomenclaturesSservice = nomenclaturesSservice;
    }
    
    protected BasePageFilter constructFilter() {
        ProbesFilter filter = new ProbesFilter(Constants.PAGE_SIZE);
        return filter;
    }

    /**
     * The casts assume the filter came from constructFilter and the form is a SearchProbeForm.
     */
    protected void populateFilter(BasePageFilter filter, ActionForm actionForm) {
        SearchProbeForm form = (SearchProbeForm)actionForm;
        ProbesFilter result = (ProbesFilter)filter;
        form.initializeFilterObject(result);
    }

    /**
     * After the filter is copied back into the form, the project and user lists are reloaded so
     * the search page's selection lists are filled again.
     */
    protected void populateForm(ActionForm actionForm, BasePageFilter filter) {
        SearchProbeForm form = (SearchProbeForm)actionForm;
        ProbesFilter result = (ProbesFilter)filter;
        form.initializFormFromFilter(result);
        prePopulateForm(actionForm);
    }
    
    protected void prePopulateForm(ActionForm actionForm) {
        SearchProbeForm form = (SearchProbeForm)actionForm;
        // All projects and all users are loaded here, not only active ones.
        form.setProjectsList(nomenclaturesSservice.getProjectsService().getAllProjects());
        form.setUsersList(nomenclaturesSservice.getUsersService().getAllUsers());
    }

    protected List exposeDbData(BasePageFilter filter) {
        return probesService.getProbesByFilter((ProbesFilter)filter);
    }
    
    protected String getFilterAttributeName() {
        return Constants.PROBES_FILTER_ATTR;
    }

}
