/*
 * Shows the patient report form. There is nothing to preload, so it goes straight to the success
 * forward.
 */
package org.velviria.web.actions.reports;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;

public class ShowPatientProbesReportAction extends BaseSecurityAction {

	/**
	 * Unlike the other report pages, this one takes no service, because it loads no lists.
	 */
	public ShowPatientProbesReportAction() {}

	protected ActionForward doExecute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

}
