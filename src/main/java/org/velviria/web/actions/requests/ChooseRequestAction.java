/*
 * Runs the paged search of analysis requests used to choose a request, on top of BaseSearchAction.
 * Its RequestsFilter is kept in the session under its own attribute name. The form moves criteria
 * into and out of that filter, the users list fills the form's user selection, and
 * AnalysisRequestsService returns the rows.
 */
package org.velviria.web.actions.requests;

import java.util.List;

import org.apache.struts.action.ActionForm;
import org.velviria.model.filters.BasePageFilter;
import org.velviria.model.filters.RequestsFilter;
import org.velviria.model.service.AnalysisRequestsService;
import org.velviria.model.service.NomenclaturesService;
import org.velviria.web.Constants;
import org.velviria.web.actions.search.BaseSearchAction;
import org.velviria.web.forms.requests.SearchRequestForm;

public class ChooseRequestAction extends BaseSearchAction {

	private AnalysisRequestsService requestsService;
	private NomenclaturesService nomenclaturesService;

	public ChooseRequestAction(final AnalysisRequestsService requests,
			final NomenclaturesService nomens) {
		this.requestsService = requests;
		nomenclaturesService = nomens;
	}

	protected BasePageFilter constructFilter() {
		RequestsFilter filter = new RequestsFilter(Constants.PAGE_SIZE);

		return filter;
	}

	protected void populateFilter(BasePageFilter filter,
			ActionForm actionForm) {
		SearchRequestForm form = (SearchRequestForm) actionForm;
		RequestsFilter result = (RequestsFilter) filter;

		form.initializeFilterObject(result);
	}

	protected void populateForm(ActionForm actionForm,
			BasePageFilter filter) {
		SearchRequestForm form = (SearchRequestForm) actionForm;
		RequestsFilter result = (RequestsFilter) filter;

		form.initializFormFromFilter(result);
		// The users list is loaded here as well as in prePopulateForm, so pages built after
		// filtering or paging carry it too, not only the first showing.
		form.setUsersList(nomenclaturesService.getUsersService().getAllUsers());
	}

	protected void prePopulateForm(
			final ActionForm actionForm) {
		SearchRequestForm form = (SearchRequestForm) actionForm;
		form.setUsersList(nomenclaturesService.getUsersService().getAllUsers());
	}

	protected List exposeDbData(BasePageFilter filter) {
		return requestsService.getRequestsByFilter((RequestsFilter) filter);
	}

	/**
	 * Overrides the default key so this filter lives in a separate session slot from searches that
	 * keep Constants.SEARCH_FILTER_ATTR, such as the patient search. One search's criteria and
	 * page number then do not overwrite the other's.
	 */
	protected String getFilterAttributeName() {
		return Constants.REQUESTS_FILTER_ATTR;
	}
}
