package org.velviria.web.actions.reports;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.service.ProbesService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.reports.PressingProbesForm;

/**
 * Prepares the expired-probes report form. It loads every user and every project through the
 * nomenclature services reached from the probes service, stores both lists on the
 * PressingProbesForm, and then forwards to the success page.
 */
public class ShowExpiredProbesReportAction extends BaseSecurityAction {

	private ProbesService probesService;

	public ShowExpiredProbesReportAction(ProbesService probesService) {
		this.probesService = probesService;
	}

	protected ActionForward doExecute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {

		PressingProbesForm form = (PressingProbesForm)actionForm;

		// Both lists are placed on the form before forwarding, so the success page can read them
		// from the form bean.
		form.setUsersList(this.probesService.getNomenclaturesService().getUsersService().getAllUsers());
		form.setProjectsList(this.probesService.getNomenclaturesService().getProjectsService().getAllProjects());

		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

}
