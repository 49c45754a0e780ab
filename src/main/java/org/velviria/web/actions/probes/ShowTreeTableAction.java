/*
 * Builds the locations table for one research step. It parses the required stepId parameter, asks
 * the probes service for the table already rendered as a string, and puts it on the request for
 * the success view.
 */
package org.velviria.web.actions.probes;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.service.ProbesService;
import org.velviria.web.Constants;

public class ShowTreeTableAction extends ProbeAwareAction {

	private ProbesService service;

	public ShowTreeTableAction(ProbesService service) {
		this.service = service;
	}

	protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {

		String stepIdStr = httpServletRequest.getParameter("stepId");
		// stepId is required. new Long throws NumberFormatException when the parameter is missing
		// or not a decimal number: "12" gives 12, while "abc" fails before any forward is
		// returned.
		Long stepId = new Long(stepIdStr);

		String tableString = service.getLocationsTable(stepId);
		// The view reads the prepared string under Constants.LOC_TABLE_ATTR.
		httpServletRequest.setAttribute(Constants.LOC_TABLE_ATTR, tableString);

		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

}
