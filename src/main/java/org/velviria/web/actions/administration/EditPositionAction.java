/*
 * Prepares the position edit page. A positionId request parameter selects an existing position,
 * which is fetched by id from the injected service and copied into the position form. With no such
 * parameter, the form is passed on without being filled. Either way control goes to the success
 * forward, so one page handles adding and editing.
 */
package org.velviria.web.actions.administration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.MMCPosition;
import org.velviria.model.service.MMCPositionsService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.administration.PositionForm;

public class EditPositionAction extends BaseSecurityAction {

	private MMCPositionsService service;

	public EditPositionAction(MMCPositionsService service) {
		this.service = service;
	}

	protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		ActionForward result = null;
		String positionIdStr = httpServletRequest.getParameter("positionId");
		// Only a null parameter means a new position. An empty or non-numeric value comes here,
		// and Long.parseLong throws NumberFormatException.
		if (positionIdStr != null) {
			result = loadExisting(actionMapping, actionForm, httpServletRequest, positionIdStr);
		} else {
			result = loadNew(actionMapping, actionForm, httpServletRequest);
		}
		return result;
	}

	private ActionForward loadNew(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest)
			throws Exception {
		// Uses only the mapping; nothing is copied into the form on this path.
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

	private ActionForward loadExisting(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest, String positionIdStr) throws Exception {
		MMCPosition position = service.getPositionById(Long.parseLong(positionIdStr));
		PositionForm form = (PositionForm) actionForm;
		form.initializFormFromDomainObject(position);
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}
}
