/*
 * Saves a submitted position. The action calls the form's validate directly. Any errors are put on
 * the request and the save is skipped. Otherwise the MMCPosition built by the form is passed to
 * saveOrUpdatePosition, the form is refilled with the returned position and a confirmation message
 * is recorded. The success forward is returned on both paths.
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
import org.velviria.model.domain.MMCPosition;
import org.velviria.model.service.MMCPositionsService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.administration.PositionForm;

public class SavePositionAction extends BaseSecurityAction {

	private MMCPositionsService service;

	public SavePositionAction(MMCPositionsService service) {
		this.service = service;
	}

	protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		PositionForm form = (PositionForm) actionForm;
		ActionErrors errors = form.validate(actionMapping, httpServletRequest);
		if (!errors.isEmpty()) {
			saveErrors(httpServletRequest, errors);
		} else {
			MMCPosition position = form.createDomainObject();
			position = service.saveOrUpdatePosition(position);
			// Copies the returned position back into the form instead of keeping the submitted
			// values.
			form.initializFormFromDomainObject(position);

			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.positionSaved"));
			saveMessages(httpServletRequest, messages);
		}
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}


}
