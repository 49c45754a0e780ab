/*
 * Browses criteria by filling in the four BaseSearchAction hooks. It builds a CriteriaFilter,
 * copies values between that filter and CriterionForm through the form's own methods, and queries
 * CriteriaService with the filter. Each hook casts its arguments, so a form or filter of another
 * type throws ClassCastException.
 */
package org.velviria.web.actions.administration;

import java.util.List;

import org.apache.struts.action.ActionForm;
import org.velviria.model.filters.BasePageFilter;
import org.velviria.model.filters.CriteriaFilter;
import org.velviria.model.service.CriteriaService;
import org.velviria.web.Constants;
import org.velviria.web.actions.search.BaseSearchAction;
import org.velviria.web.forms.administration.CriterionForm;

public class BrowseCriteriaAction extends BaseSearchAction {

    private CriteriaService service;

    public BrowseCriteriaAction(CriteriaService service) {
        this.service = service;
    }

    protected BasePageFilter constructFilter() {
        // A new filter on each call, set to Constants.PAGE_SIZE rows per page.
        CriteriaFilter filter = new CriteriaFilter(Constants.PAGE_SIZE);
        return filter;
    }

    protected void populateFilter(BasePageFilter filter, ActionForm actionForm) {
        CriterionForm form = (CriterionForm) actionForm;
        CriteriaFilter result = (CriteriaFilter) filter;
        form.initializeFilterObject(result);
    }

    protected void populateForm(ActionForm actionForm, BasePageFilter filter) {
        CriterionForm form = (CriterionForm) actionForm;
        CriteriaFilter result = (CriteriaFilter) filter;
        form.initializFormFromFilter(result);
    }

    protected List exposeDbData(BasePageFilter filter) {
        CriteriaFilter criteriaFilter = (CriteriaFilter) filter;
        // The service result is returned as is; this class does no further filtering, sorting or
        // paging.
        List results = service.getCriteriaByFilter(criteriaFilter);
        return results;
    }
}
