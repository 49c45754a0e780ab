/*
 * Browses probe types through the BaseSearchAction hooks. It constructs a ProbeTypesFilter, moves
 * values between it and ProbeTypeForm with the form's methods, and fetches rows from
 * ProbeTypesService using the filter. Arguments are cast in each hook, so any other form or filter
 * type throws ClassCastException.
 */
package org.velviria.web.actions.administration;

import java.util.List;

import org.apache.struts.action.ActionForm;
import org.velviria.model.filters.BasePageFilter;
import org.velviria.model.filters.ProbeTypesFilter;
import org.velviria.model.service.ProbeTypesService;
import org.velviria.web.Constants;
import org.velviria.web.actions.search.BaseSearchAction;
import org.velviria.web.forms.administration.ProbeTypeForm;

public class BrowseProbeTypesAction extends BaseSearchAction {


    private ProbeTypesService service;

    public BrowseProbeTypesAction(ProbeTypesService service) {
        this.service = service;
    }

    protected BasePageFilter constructFilter() {
        // A new filter is built on every call, holding Constants.PAGE_SIZE as its page size.
        ProbeTypesFilter filter = new ProbeTypesFilter(Constants.PAGE_SIZE);
        return filter;
    }

    protected void populateFilter(BasePageFilter filter, ActionForm actionForm) {
        ProbeTypeForm form = (ProbeTypeForm) actionForm;
        ProbeTypesFilter result = (ProbeTypesFilter) filter;
        form.initializeFilterObject(result);
    }

    protected void populateForm(ActionForm actionForm, BasePageFilter filter) {
        ProbeTypeForm form = (ProbeTypeForm) actionForm;
        ProbeTypesFilter result = (ProbeTypesFilter) filter;
        form.initializFormFromFilter(result);
    }

    protected List exposeDbData(BasePageFilter filter) {
        ProbeTypesFilter probeTypesFilter = (ProbeTypesFilter) filter;
        // Returns the service result as is; no further processing happens here.
        List results = service.getProbeTypesByFilter(probeTypesFilter);
        return results;
    }
}
