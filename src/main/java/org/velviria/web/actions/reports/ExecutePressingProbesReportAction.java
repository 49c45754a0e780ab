/*
 * Streams the pressing-probes report as a PDF. The creator and project filters are read from a
 * PressingProbesForm and converted to Long values. The probes service builds the report, and its
 * bytes are written directly to the response, so no forward is used.
 */
package org.velviria.web.actions.reports;

import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.service.ProbesService;
import org.velviria.utils.ParseUtils;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.reports.PressingProbesForm;

public class ExecutePressingProbesReportAction extends BaseSecurityAction {

	private ProbesService probesService;

	public ExecutePressingProbesReportAction(ProbesService probesService) {
		this.probesService = probesService;
	}

	protected ActionForward doExecute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {

		PressingProbesForm form = (PressingProbesForm)actionForm;

		// Both filters are form strings converted by ParseUtils. No validation call is made before
		// the service receives them.
		Long creatorId = ParseUtils.parseLong(form.getUserId());
		Long projectId = ParseUtils.parseLong(form.getProjectId());
		byte[] pdf = this.probesService.executePressingReport(creatorId, projectId);
		
		// The content type is set before the stream is written so the client treats the output as
		// a PDF.
		httpServletResponse.setContentType("application/pdf");
		OutputStream out = httpServletResponse.getOutputStream();
		out.write(pdf);
		out.flush();
		
		// Null signals to Struts that the response was written here and no view should be
		// rendered.
		return null;
	}

}
