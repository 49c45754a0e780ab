/*
 * Prepares the project report form. It loads every project through the nomenclature services
 * reached from the probes service, stores the list on the ProjectReportForm, and forwards to the
 * success page.
 */
package org.velviria.web.actions.reports;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.service.ProbesService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.reports.ProjectReportForm;

public class ShowProjectProbesReportAction extends BaseSecurityAction {

	private ProbesService probesService;

	public ShowProjectProbesReportAction(ProbesService probesService) {
		this.probesService = probesService;
	}

	protected ActionForward doExecute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {

		ProjectReportForm form = (ProjectReportForm)actionForm;

		// The same list is reloaded by the execute action when validation fails, so the form
		// always comes back with its project choices.
		form.setProjectsList(this.probesService.getNomenclaturesService().getProjectsService().getAllProjects());

		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

}
