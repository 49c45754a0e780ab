/*
 * Saves a submitted ethnic group. The action calls the form's own validate. If that yields errors,
 * they go onto the request and nothing is stored. If not, the group built by the form goes to
 * saveOrUpdateEthnicGroup, the form takes the returned group's values and a saved message is
 * added. The success forward comes back either way.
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
import org.velviria.model.domain.EthnicGroup;
import org.velviria.model.service.EthnicGroupsService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.administration.EthnicGroupForm;

public class SaveEthnicGroupAction extends BaseSecurityAction {

	private EthnicGroupsService service;

	public SaveEthnicGroupAction(EthnicGroupsService service) {
		this.service = service;
	}

	protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		EthnicGroupForm form = (EthnicGroupForm) actionForm;
		ActionErrors errors = form.validate(actionMapping, httpServletRequest);
		if (!errors.isEmpty()) {
			saveErrors(httpServletRequest, errors);
		} else {
			EthnicGroup group = form.createDomainObject();
			group = service.saveOrUpdateEthnicGroup(group);
			// The form is reloaded from the group the service returned, not from the submitted
			// values.
			form.initializFormFromDomainObject(group);

			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.groupSaved"));
			saveMessages(httpServletRequest, messages);
		}
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}
}
