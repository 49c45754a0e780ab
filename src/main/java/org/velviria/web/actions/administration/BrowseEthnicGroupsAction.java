/*
 * Browses ethnic groups through the BaseSearchAction hooks. An EthnicGroupFilter is created,
 * EthnicGroupForm copies values into it and back out of it, and EthnicGroupsService runs the query
 * with it. Every hook casts its arguments, so only EthnicGroupForm and EthnicGroupFilter instances
 * work; other types throw ClassCastException.
 */
package org.velviria.web.actions.administration;

import java.util.List;

import org.apache.struts.action.ActionForm;
import org.velviria.model.filters.BasePageFilter;
import org.velviria.model.filters.EthnicGroupFilter;
import org.velviria.model.service.EthnicGroupsService;
import org.velviria.web.Constants;
import org.velviria.web.actions.search.BaseSearchAction;
import org.velviria.web.forms.administration.EthnicGroupForm;

public class BrowseEthnicGroupsAction extends BaseSearchAction {
    private EthnicGroupsService service;

    public BrowseEthnicGroupsAction(EthnicGroupsService service) {
        this.service = service;
    }

    protected BasePageFilter constructFilter() {
        // A new filter per call, sized to Constants.PAGE_SIZE rows.
        EthnicGroupFilter filter = new EthnicGroupFilter(Constants.PAGE_SIZE);
        return filter;
    }

    protected void populateFilter(BasePageFilter filter, ActionForm actionForm) {
        EthnicGroupForm form = (EthnicGroupForm) actionForm;
        EthnicGroupFilter result = (EthnicGroupFilter) filter;
        // Form values reach the filter only through this delegation to the form's method.
        form.initializeFilterObject(result);
    }

    protected void populateForm(ActionForm actionForm, BasePageFilter filter) {
        EthnicGroupForm form = (EthnicGroupForm) actionForm;
        EthnicGroupFilter result = (EthnicGroupFilter) filter;
        form.initializFormFromFilter(result);
    }

    protected List exposeDbData(BasePageFilter filter) {
        EthnicGroupFilter groupsFilter = (EthnicGroupFilter) filter;
        // The service's list is returned without change.
        List results = service.getEthnicGroupsByFilter(groupsFilter);
        return results;
    }
}
