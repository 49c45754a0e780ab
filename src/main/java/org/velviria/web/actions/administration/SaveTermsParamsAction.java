/*
 * Handles a submitted terms parameters form. The action calls the form's validate. If errors
 * result, they are stored on the request and nothing changes. Otherwise only the submitted value
 * is written to the configuration parameter with code "p_alarm_term", and a saved message is
 * stored. The success forward is returned either way.
 */
package org.velviria.web.actions.administration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.velviria.model.service.ConfParamsService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.administration.TermsParamsForm;

public class SaveTermsParamsAction extends BaseSecurityAction {

	private ConfParamsService service;

	public SaveTermsParamsAction(ConfParamsService service) {
		this.service = service;
	}

	protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		TermsParamsForm form = (TermsParamsForm) actionForm;
		ActionErrors errors = form.validate(actionMapping, httpServletRequest);
		if (!errors.isEmpty()) {
			saveErrors(httpServletRequest, errors);
		} else {
			// The form's name is not sent; only the value is updated. The form is not refilled
			// afterwards, so the page shows the value as submitted.
			service.updateParam("p_alarm_term", form.getValue());
			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.paramsSaved"));
			saveMessages(httpServletRequest, messages);
		}
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}
}
