/*
 * Produces the project probes report as a PDF. The ProjectReportForm is validated first, and on
 * errors the form is shown again with its project list refilled. Otherwise the project id and the
 * registration date range are parsed, the probes service builds the report bytes, and those bytes
 * are written straight to the response, with no forward.
 */
package org.velviria.web.actions.reports;

import java.io.OutputStream;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.service.ProbesService;
import org.velviria.utils.ParseUtils;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.reports.ProjectReportForm;

public class ExecuteProjectProbesReportAction extends BaseSecurityAction {

	private ProbesService probesService;

	public ExecuteProjectProbesReportAction(ProbesService probesService) {
		this.probesService = probesService;
	}

	protected ActionForward doExecute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {

		ProjectReportForm form = (ProjectReportForm)actionForm;

		ActionErrors errors = form.validate(actionMapping, httpServletRequest);
		// When validation fails, the errors are saved and the success forward shows the form again
		// instead of a PDF.
		if (!errors.isEmpty()) {
			saveErrors(httpServletRequest, errors);
			// The projects list is loaded again through the nomenclature services, so the
			// redisplayed form once more has its project choices.
			form.setProjectsList(this.probesService.getNomenclaturesService().getProjectsService().getAllProjects());
			return actionMapping.findForward(Constants.FORWARD_SUCCESS);
		}

		// Conversion runs only after validation succeeds. The from and to dates bound the
		// registration period passed to the report.
		Long projectId = ParseUtils.parseLong(form.getProjectId());
		Date regFromDate = ParseUtils.parseDate(form.getRegFromDate());
		Date regToDate = ParseUtils.parseDate(form.getRegToDate());
		byte[] pdf = this.probesService.executeProjectReport(projectId, regFromDate, regToDate);

		httpServletResponse.setContentType("application/pdf");
		OutputStream out = httpServletResponse.getOutputStream();
		out.write(pdf);
		out.flush();

		// A null forward means the PDF response is complete and no view is rendered.
		return null;
	}

}
