/*
 * Registers a new rack from a submitted SimpleContainerForm. The form is validated first, and
 * errors go into the request. Otherwise a Rack stamped with the current time, the logged-in user
 * and the form's location is saved through the container service, and a global message reports the
 * id it received. Either way the request reaches the success forward, which shows the errors or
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
import org.velviria.model.domain.Rack;
import org.velviria.model.service.ContainerAndGroupsService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.probes.SimpleContainerForm;

public class SaveRackAction extends BaseSecurityAction {

	/**
	 * Container service passed in through the constructor; it persists each new rack.
	 */
	private ContainerAndGroupsService service;

	public SaveRackAction(ContainerAndGroupsService service) {
		this.service = service;
	}

	protected ActionForward doExecute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {

		SimpleContainerForm form = (SimpleContainerForm)actionForm;

		ActionErrors errors = form.validate(actionMapping, httpServletRequest);
		if (!errors.isEmpty()) {
			saveErrors(httpServletRequest, errors);
		} else {

			Rack object = new Rack();
			// The timestamp is taken from the server clock at request time, not from the form.
			object.setRegistrationDate(new Date());
			object.setUser(getLoggedUser(httpServletRequest));
			object.setLocation(form.getLocation());

			// The returned container is cast back to Rack and kept because its id feeds the
			// confirmation message.
			object = (Rack)this.service.saveOrUpdateContainer(object);

			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("message.rackRegistered", object.getId()));
			saveMessages(httpServletRequest, messages);
		}

		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

}
