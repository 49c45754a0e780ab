/*
 * Prepares the user edit page; the users service is held by BaseUserAction. A userId request
 * parameter selects an existing user, who is loaded by id and copied into the form. Without that
 * parameter nothing is copied. Both branches then call setUpRoles and setUpPoisitions on the form,
 * in that order, before the success forward.
 */
package org.velviria.web.actions.administration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.User;
import org.velviria.model.service.UsersService;
import org.velviria.web.Constants;
import org.velviria.web.forms.administration.EditUserForm;

public class EditUserAction extends BaseUserAction {

	public EditUserAction(UsersService service) {
		super(service);
	}

	protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		ActionForward result = null;
		String userIdStr = httpServletRequest.getParameter("userId");
		// Only a null parameter means a new user. An empty or non-numeric value comes here, and
		// Long.parseLong throws NumberFormatException.
		if (userIdStr != null) {
			result = loadExisting(actionMapping, actionForm, httpServletRequest, userIdStr);
		} else {
			result = loadNew(actionMapping, actionForm, httpServletRequest);
		}
		return result;
	}

	private ActionForward loadNew(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest)
			throws Exception {
		EditUserForm form = (EditUserForm) actionForm;
		setUpRoles(form);
		setUpPoisitions(form);
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

	private ActionForward loadExisting(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest, String userIdStr) throws Exception {
		User user = service.getUserById(Long.parseLong(userIdStr));
		EditUserForm form = (EditUserForm) actionForm;
		form.initializFormFromDomainObject(user);
		// These calls follow the copy from the user object, so anything they set on the form comes
		// after the user's own values.
		setUpRoles(form);
		setUpPoisitions(form);
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}
}
