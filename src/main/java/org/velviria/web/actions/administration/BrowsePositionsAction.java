/*
 * Browses positions through the BaseSearchAction hooks. It makes a PositionFilter, lets
 * PositionForm copy values into the filter and back, and asks MMCPositionsService for the matching
 * rows. Casting in each hook means a form other than PositionForm, or a filter other than
 * PositionFilter, throws ClassCastException.
 */
package org.velviria.web.actions.administration;

import java.util.List;

import org.apache.struts.action.ActionForm;
import org.velviria.model.filters.BasePageFilter;
import org.velviria.model.filters.PositionFilter;
import org.velviria.model.service.MMCPositionsService;
import org.velviria.web.Constants;
import org.velviria.web.actions.search.BaseSearchAction;
import org.velviria.web.forms.administration.PositionForm;

public class BrowsePositionsAction extends BaseSearchAction {

    private MMCPositionsService service;

    public BrowsePositionsAction(MMCPositionsService service) {
        this.service = service;
    }

    protected BasePageFilter constructFilter() {
        // A fresh filter for each call, using Constants.PAGE_SIZE as its page size.
        PositionFilter filter = new PositionFilter(Constants.PAGE_SIZE);
        return filter;
    }

    protected void populateFilter(BasePageFilter filter, ActionForm actionForm) {
        PositionForm form = (PositionForm) actionForm;
        PositionFilter result = (PositionFilter) filter;
        form.initializeFilterObject(result);
    }

    protected void populateForm(ActionForm actionForm, BasePageFilter filter) {
        PositionForm form = (PositionForm) actionForm;
        PositionFilter result = (PositionFilter) filter;
        form.initializFormFromFilter(result);
    }

    protected List exposeDbData(BasePageFilter filter) {
        PositionFilter positionFilter = (PositionFilter) filter;
        // The list from the service goes back unchanged.
        List results = service.getPositionsByFilter(positionFilter);
        return results;
    }
}
