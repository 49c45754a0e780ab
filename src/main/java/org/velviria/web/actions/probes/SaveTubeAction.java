/*
 * Registers a new tube from a submitted TubeForm. The form is validated first, and errors go into
 * the request. Otherwise a Tube with the current time, the logged-in user and the form's code and
 * location is saved through the container service, and a global message reports the id it
 * received. Both outcomes lead to the success forward, so the same view shows either the errors or
 * the confirmation.
 */
package org.velviria.web.actions.probes;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.velviria.model.domain.Tube;
import org.velviria.model.service.ContainerAndGroupsService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.probes.TubeForm;

public class SaveTubeAction extends BaseSecurityAction {

	/**
	 * Container service passed in through the constructor; it persists each new tube.
	 */
	private ContainerAndGroupsService service;

	public SaveTubeAction(ContainerAndGroupsService service) {
		this.service = service;
	}

	protected ActionForward doExecute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {

		TubeForm form = (TubeForm)actionForm;

		ActionErrors errors = form.validate(actionMapping, httpServletRequest);
		if (!errors.isEmpty()) {
			saveErrors(httpServletRequest, errors);
		} else {

			Tube tube = new Tube();
			tube.setRegistrationDate(new Date());
			tube.setUser(getLoggedUser(httpServletRequest));
			// Tubes also carry a code from the form, which plates and racks do not.
			tube.setCode(form.getCode());
			tube.setLocation(form.getLocation());

			// The returned container is cast back to Tube and kept so its id can appear in the
			// message.
			tube = (Tube)this.service.saveOrUpdateContainer(tube);

			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("message.tubeRegistered", tube.getId()));
			saveMessages(httpServletRequest, messages);
		}

		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

}
