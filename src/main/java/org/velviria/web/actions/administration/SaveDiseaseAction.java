/*
 * Handles a submitted disease form. The form's validate is run by the action. When it reports
 * errors, they are stored on the request and the service is not called. Otherwise the form's
 * Disease is saved through saveOrUpdateDisease, the form is refilled from the result and a
 * confirmation message is stored. Both outcomes return the success forward.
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
import org.velviria.model.domain.Disease;
import org.velviria.model.service.DiseasesService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.administration.DiseaseForm;

public class SaveDiseaseAction extends BaseSecurityAction {

	private DiseasesService service;

	public SaveDiseaseAction(DiseasesService service) {
		this.service = service;
	}

	protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		DiseaseForm form = (DiseaseForm) actionForm;
		ActionErrors errors = form.validate(actionMapping, httpServletRequest);
		if (!errors.isEmpty()) {
			saveErrors(httpServletRequest, errors);
		} else {
			Disease disease = form.createDomainObject();
			disease = service.saveOrUpdateDisease(disease);
			// The returned Disease, not the submitted one, is what the page shows next.
			form.initializFormFromDomainObject(disease);

			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.diseaseSaved"));
			saveMessages(httpServletRequest, messages);
		}
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}
}
