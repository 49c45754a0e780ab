/*
 * Prepares the probe type edit page. If the request has a typeId parameter, the matching probe
 * type is read through the injected service and its values are copied into the form. Otherwise the
 * form is left as received, for a new type. Both branches end at the success forward.
 */
package org.velviria.web.actions.administration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.ProbeType;
import org.velviria.model.service.ProbeTypesService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.administration.ProbeTypeForm;

public class EditProbeTypeAction extends BaseSecurityAction {

	private ProbeTypesService service;

	public EditProbeTypeAction(ProbeTypesService service) {
		this.service = service;
	}

	protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		ActionForward result = null;
		String typeIdStr = httpServletRequest.getParameter("typeId");
		// An absent parameter selects the new-type path. An empty or non-numeric value still
		// arrives here, and Long.parseLong then throws NumberFormatException.
		if (typeIdStr != null) {
			result = loadExisting(actionMapping, actionForm, httpServletRequest, typeIdStr);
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
			HttpServletRequest httpServletRequest, String typeIdStr) throws Exception {
		ProbeType type = service.getProbeTypeById(Long.parseLong(typeIdStr));
		// The cast assumes the mapping pairs this action with a ProbeTypeForm; any other form
		// class throws ClassCastException.
		ProbeTypeForm form = (ProbeTypeForm) actionForm;
		form.initializFormFromDomainObject(type);
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}
}
