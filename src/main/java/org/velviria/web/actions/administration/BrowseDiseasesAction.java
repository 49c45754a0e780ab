/*
 * Browses diseases through the BaseSearchAction hooks. It creates a DiseasesFilter, has
 * DiseaseForm copy its fields into the filter and back, and passes the filter to DiseasesService
 * to get the rows. The casts in each hook need a DiseaseForm and a DiseasesFilter; any other type
 * throws ClassCastException.
 */
package org.velviria.web.actions.administration;

import java.util.List;

import org.apache.struts.action.ActionForm;
import org.velviria.model.filters.BasePageFilter;
import org.velviria.model.filters.DiseasesFilter;
import org.velviria.model.service.DiseasesService;
import org.velviria.web.Constants;
import org.velviria.web.actions.search.BaseSearchAction;
import org.velviria.web.forms.administration.DiseaseForm;

public class BrowseDiseasesAction extends BaseSearchAction {
    private DiseasesService service;

    public BrowseDiseasesAction(DiseasesService service) {
        this.service = service;
    }

    protected BasePageFilter constructFilter() {
        // Each call builds a new filter with Constants.PAGE_SIZE rows per page.
        DiseasesFilter filter = new DiseasesFilter(Constants.PAGE_SIZE);
        return filter;
    }

    protected void populateFilter(BasePageFilter filter, ActionForm actionForm) {
        DiseaseForm form = (DiseaseForm) actionForm;
        DiseasesFilter result = (DiseasesFilter) filter;
        form.initializeFilterObject(result);
    }

    protected void populateForm(ActionForm actionForm, BasePageFilter filter) {
        DiseaseForm form = (DiseaseForm) actionForm;
        DiseasesFilter result = (DiseasesFilter) filter;
        // The copy from filter to form is done by the form's own method; this action only casts
        // and delegates.
        form.initializFormFromFilter(result);
    }

    protected List exposeDbData(BasePageFilter filter) {
        DiseasesFilter diseasesFilter = (DiseasesFilter) filter;
        // Returns the service list unchanged.
        List results = service.getDiseasesByFilter(diseasesFilter);
        return results;
    }
}
