/*
 * Prepares the form for registering a new research step. It copies the projectId and prevStepId
 * request parameters into the RegisterStepForm as raw strings. It then fills the project and step
 * data through the inherited loaders and forwards to the success view.
 */
package org.velviria.web.actions.probes;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.service.ProbesService;
import org.velviria.web.Constants;
import org.velviria.web.forms.probes.RegisterStepForm;

/**
 * Action осуществляет отрисовку страницы с формой
 * регистрации нового этапа исследования
 */
public class ShowStepRegistrationAction extends BaseStepAction {

	public ShowStepRegistrationAction(ProbesService service) {
		super(service);
	}
	/**
	 * Метод непосредственно отображения страницы с формой регистрации нового 
	 * этапа исследования.
	 * 
	 */
	protected ActionForward doExecute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {

		// Neither parameter is parsed or checked here. A missing one leaves null in the
		// corresponding form field.
		String projectIdStr = httpServletRequest.getParameter("projectId");
		String prevStepIdStr = httpServletRequest.getParameter("prevStepId");

		RegisterStepForm form = (RegisterStepForm)actionForm;
		form.setProjectId(projectIdStr);
		form.setPrevStepId(prevStepIdStr);

		// The ids are set on the form before both loaders run, so any form values they read
		// already hold this request's choices.
		loadProjects(httpServletRequest, form);
		loadSteps(form);

		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

}
