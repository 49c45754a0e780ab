/*
 * Shows the form for registering a tube movement. It copies the prevLocationId request parameter
 * into the RegisterMovementForm as a raw string and then forwards to the success view. The form's
 * other fields are left as they are.
 */
package org.velviria.web.actions.probes;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.service.ProbesService;
import org.velviria.web.Constants;
import org.velviria.web.forms.probes.RegisterMovementForm;

/**
 * Метод action отображения формы регистрации перемещения пробирки.
 * 
 */
public class ShowMovementRegistrationAction extends ProbeAwareAction {

	private ProbesService service;

	public ShowMovementRegistrationAction(ProbesService service) {
		this.service = service;
	}
	/**
	 * Метод непосредственно отображения формы регистрации перемещения пробирки.
	 */
	protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {

		// The value is not parsed or checked here. If the parameter is missing, null is stored in
		// the form.
		String prevLocationIdStr = httpServletRequest.getParameter("prevLocationId");
		RegisterMovementForm form = (RegisterMovementForm)actionForm;
		form.setPrevLocationId(prevLocationIdStr);

		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

}
