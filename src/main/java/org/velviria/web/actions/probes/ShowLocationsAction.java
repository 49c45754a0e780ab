/*
 * Shows the locations page. When the request carries a stepId parameter, that value is passed on
 * to the view as the currStepId request attribute.
 */
package org.velviria.web.actions.probes;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.web.Constants;

public class ShowLocationsAction extends ProbeAwareAction {

	protected ActionForward doExecute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {

		String stepIdStr = httpServletRequest.getParameter("stepId");
		// If the parameter is absent, no attribute is set and the view finds none under
		// currStepId. The value is passed on as a raw string, unparsed.
		if (stepIdStr != null) {
			httpServletRequest.setAttribute("currStepId", stepIdStr);
		}

		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

}
