/*
 * Drives a paged, filterable search whose criteria and page position live in the HTTP session
 * between requests. doExecute reads the operation parameter. "show" clears the stored filter and
 * only fills the form lists. Any other value loads or creates the session filter, applies new
 * criteria on a filter operation, moves one page on a paging operation, copies the filter back
 * into the form and runs the query. Subclasses supply the filter type, the copying between form
 * and filter, and the query, and getFilterAttributeName picks the session key.
 */
package org.velviria.web.actions.search;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.filters.BasePageFilter;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.search.SearchValidatorForm;

public abstract class BaseSearchAction extends BaseSecurityAction {


	protected ActionForward doExecute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		
		String filterOp = httpServletRequest.getParameter(Constants.OPERATION_ATTR);
		// A missing operation parameter also takes this branch, so a plain request reruns the
		// stored search.
		if (!Constants.OPERATION_SHOW.equals(filterOp)) {
			BasePageFilter filter = initializeFilter(actionMapping,
					httpServletRequest);
			// Filtering and paging change the same session object that filter refers to, so
			// populateForm and the query below see their changes.
			handleFiltering(actionMapping, actionForm, httpServletRequest);
			handlePaging(actionMapping, httpServletRequest);
			populateForm(actionForm, filter);

			processSearchResult(filter, httpServletRequest);
		} else {
			prePopulateForm(actionForm);
			// Removing the session value means the next request that is not a show starts from a
			// fresh filter built by constructFilter.
			httpServletRequest.getSession().setAttribute(getFilterAttributeName(), null);
		}
		
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

	protected BasePageFilter initializeFilter(ActionMapping mapping,
			HttpServletRequest request) {
		BasePageFilter filter;
		HttpSession session = request.getSession();

		filter = (BasePageFilter) session.getAttribute(getFilterAttributeName());
		if (null == filter) {
			filter = constructFilter();
			session.setAttribute(getFilterAttributeName(), filter);
		}

		return filter;
	}

	protected void handleFiltering(ActionMapping mapping, ActionForm form,
			HttpServletRequest request) {
		String filterOp = request.getParameter(Constants.OPERATION_ATTR);
		if (Constants.OPERATION_FILTER.equals(filterOp)) {
			ActionErrors errors = null;
			if (form instanceof SearchValidatorForm) {
				errors = form.validate(mapping, request);
				// errors stays null only when the form is not a SearchValidatorForm; such forms
				// have their criteria applied without validation.
				if (!errors.isEmpty()){
					saveErrors(request, errors);
				}
			}
			if (errors == null || errors.isEmpty()) {
				HttpSession session = request.getSession();
				BasePageFilter filter = (BasePageFilter) session
						.getAttribute(getFilterAttributeName());
	
				populateFilter(filter, form);
				// New criteria restart the listing at page 0.
				filter.setPageNumber(0);
				session.setAttribute(getFilterAttributeName(), filter);
			}
		}
	}

	protected void handlePaging(ActionMapping mapping, HttpServletRequest request) {
		String filterOp = request.getParameter(Constants.OPERATION_ATTR);
		if (Constants.OPERATION_PAGING.equals(filterOp)) {
			String pageOp = request.getParameter(Constants.PAGE_OPERATION_ATTR);
			int pageOffset = 0;
			if (Constants.PAGE_NEXT.equals(pageOp)) {
				pageOffset = 1;
			} else if (Constants.PAGE_PREVIOUS.equals(pageOp)) {
				pageOffset = -1;
			} else {
				// An unknown page operation leaves the page number untouched.
				return;
			}

			HttpSession session = request.getSession();
			BasePageFilter filter = (BasePageFilter) session
					.getAttribute(getFilterAttributeName());

			// Moves exactly one page: from page 2, next gives 3 and previous gives 1.
			filter.setPageNumber(filter.getPageNumber() + pageOffset);

			session.setAttribute(getFilterAttributeName(), filter);
		}
	}

	protected void processSearchResult(BasePageFilter filter,
			HttpServletRequest request) {
		
		List results = exposeDbData(filter);
		int resultSize = results.size();

		if (resultSize > 0) {
			// At most one page of rows is exposed: with page size 10 and 11 rows returned, 10 are
			// shown while resultSize stays 11. An empty result sets no attribute at all.
			if (resultSize >= filter.getPageSize()) {
				request.setAttribute(Constants.SEARCH_RESULT_ATTR, results.subList(0, filter
						.getPageSize()));
			} else {
				request.setAttribute(Constants.SEARCH_RESULT_ATTR, results);
			}
		}
		HttpSession session = request.getSession();
		filter = (BasePageFilter) session.getAttribute(getFilterAttributeName());
		// The untrimmed count is stored on the session filter, where the view can read it.
		filter.setResultSize(resultSize);
		session.setAttribute(getFilterAttributeName(), filter);
	}

	protected abstract BasePageFilter constructFilter();

	protected abstract void populateFilter(BasePageFilter filter,
			ActionForm actionForm);

	protected abstract void populateForm(ActionForm actionForm,
			BasePageFilter filter);

	protected abstract List exposeDbData(BasePageFilter filter);

	/**
	 * Does nothing by default; subclasses override it to load the lists the form needs on first
	 * showing.
	 */
	protected void prePopulateForm(ActionForm actionForm) { 
	}
	
	protected String getFilterAttributeName() {
		return Constants.SEARCH_FILTER_ATTR;
	}
}
