/*
 * Produces the patient probes report as a PDF. The PatientReportForm is validated first, and on
 * errors the form page is shown again with them. Otherwise the patient id and end registration
 * date are parsed, the probes service builds the report bytes, and those bytes are written
 * straight to the response, with no forward.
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
import org.velviria.web.forms.reports.PatientReportForm;

public class ExecutePatientProbesReportAction extends BaseSecurityAction {

	private ProbesService probesService;

	public ExecutePatientProbesReportAction(ProbesService probesService) {
		this.probesService = probesService;
	}

	protected ActionForward doExecute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {

		PatientReportForm form = (PatientReportForm)actionForm;

		ActionErrors errors = form.validate(actionMapping, httpServletRequest);
		// On a validation failure the action returns the success forward, which shows the form
		// again with the errors instead of producing a PDF.
		if (!errors.isEmpty()) {
			saveErrors(httpServletRequest, errors);
			return actionMapping.findForward(Constants.FORWARD_SUCCESS);
		}

		// Parsing happens only after validation has passed, so the id and date strings reach
		// ParseUtils only when the form accepted them.
		Long patientId = ParseUtils.parseLong(form.getPatientId());
		Date regToDate = ParseUtils.parseDate(form.getRegToDate());
		byte[] pdf = this.probesService.executePatientReport(patientId, regToDate);

		// The type is set before writing so the bytes are delivered as a PDF.
		httpServletResponse.setContentType("application/pdf");
		OutputStream out = httpServletResponse.getOutputStream();
		out.write(pdf);
		out.flush();

		// A null forward means the response is complete and Struts renders no view.
		return null;
	}

}
