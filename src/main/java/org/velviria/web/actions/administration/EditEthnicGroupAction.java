/*
 * Prepares the ethnic group edit page for either an existing group or a new one. When the request
 * has a groupId parameter, the group is loaded by id through the injected service and copied into
 * the form. Without that parameter nothing is copied. Both paths return the same success forward,
 * so one page serves both creating and editing.
 */
package org.velviria.web.actions.administration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.EthnicGroup;
import org.velviria.model.service.EthnicGroupsService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.administration.EthnicGroupForm;

public class EditEthnicGroupAction extends BaseSecurityAction {

	/**
	 * Set once by the constructor and used only when an existing group is loaded.
	 */
	private EthnicGroupsService service;

	public EditEthnicGroupAction(EthnicGroupsService service) {
		this.service = service;
	}

	protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		ActionForward result = null;
		String groupIdStr = httpServletRequest.getParameter("groupId");
		// Only a missing parameter counts as a new group. An empty or non-numeric value still
		// takes this branch, where Long.parseLong throws NumberFormatException.
		if (groupIdStr != null) {
			result = loadExisting(actionMapping, actionForm, httpServletRequest, groupIdStr);
		} else {
			result = loadNew(actionMapping, actionForm, httpServletRequest);
		}
		return result;
	}

	private ActionForward loadNew(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest)
			throws Exception {
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

	private ActionForward loadExisting(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest, String groupIdStr) throws Exception {
		EthnicGroup group = service.getEthnicGroupById(Long.parseLong(groupIdStr));
		EthnicGroupForm form = (EthnicGroupForm) actionForm;
		form.initializFormFromDomainObject(group);
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}
}
