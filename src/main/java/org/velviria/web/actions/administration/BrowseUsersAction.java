/*
 * Browses users through the BaseSearchAction hooks. It builds a UserFilter, copies values between
 * it and SearchUserForm using the form's methods, and lists users through UsersService. Each hook
 * casts its arguments, so other form or filter types throw ClassCastException.
 */
package org.velviria.web.actions.administration;

import java.util.List;

import org.apache.struts.action.ActionForm;
import org.velviria.model.filters.BasePageFilter;
import org.velviria.model.filters.UserFilter;
import org.velviria.model.service.UsersService;
import org.velviria.web.Constants;
import org.velviria.web.actions.search.BaseSearchAction;
import org.velviria.web.forms.administration.SearchUserForm;

public class BrowseUsersAction extends BaseSearchAction {

    /**
     * Package-private field set only by the constructor.
     */
    UsersService service;

    public BrowseUsersAction( UsersService service) {
        this.service = service;
    }

    protected BasePageFilter constructFilter() {
        // A new filter per call, with Constants.PAGE_SIZE rows per page.
        UserFilter filter = new UserFilter(Constants.PAGE_SIZE);
        return filter;
    }

    protected void populateFilter( BasePageFilter filter, ActionForm actionForm) {
        SearchUserForm form = (SearchUserForm) actionForm;
        UserFilter result = (UserFilter) filter;
        form.initializeFilterObject(result);
    }

    protected void populateForm( ActionForm actionForm, BasePageFilter filter) {
        SearchUserForm form = (SearchUserForm) actionForm;
        UserFilter result = (UserFilter) filter;
        form.initializFormFromFilter(result);
    }

    protected List exposeDbData( BasePageFilter filter) {
        // Casts inline and returns the service list unchanged.
        return service.getUsersByFilter((UserFilter)filter);
    }
}
