package org.velviria.web.actions.probes;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.service.NomenclaturesService;
import org.velviria.web.Constants;
import org.velviria.web.forms.probes.RegisterProbeForm;

/**
 * Метод action отображения формы регистрации пробирки.
 * 
 */
public class ShowProbeRegistrationAction extends BaseProbeAction {
	
	/**
	 * The service goes to BaseProbeAction, and the inherited load methods below fill the form from
	 * it.
	 */
	public ShowProbeRegistrationAction(NomenclaturesService nomenclaturesService){
		super(nomenclaturesService);
	}
	/**
	 * Метод непосредственно отображения формы регистрации пробирки.
	 */
	protected ActionForward doExecute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		
		//Загрузки данных для критериев пробирок
		loadCriteria((RegisterProbeForm)actionForm);
		//Загрузка данных для предопределенных проектов
		loadProjects((RegisterProbeForm)actionForm);
		//Загрузка данных предопределенных параметров типов пробирок для всех проектов
		loadProbeTypes((RegisterProbeForm)actionForm);
		// Criteria, projects and probe types are reloaded on every display, so the form is always
		// fully filled before the "success" page renders.
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

}
