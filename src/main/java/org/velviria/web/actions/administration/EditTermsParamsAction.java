/*
 * Fills the terms parameters form from the stored configuration parameter with code
 * "p_alarm_term", copying its name and value, then forwards to the success page. No request
 * parameter is read.
 */
package org.velviria.web.actions.administration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.ConfParam;
import org.velviria.model.service.ConfParamsService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.administration.TermsParamsForm;

public class EditTermsParamsAction extends BaseSecurityAction {

	private ConfParamsService service;

	public EditTermsParamsAction(ConfParamsService service) {
		this.service = service;
	}


	protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		TermsParamsForm form = (TermsParamsForm) actionForm;
		// SaveTermsParamsAction writes this same code, so the two actions work on one shared
		// parameter.
		ConfParam param = service.getParamByCode("p_alarm_term");
		form.setName(param.getName());
		form.setValue(param.getValue());
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}
}
