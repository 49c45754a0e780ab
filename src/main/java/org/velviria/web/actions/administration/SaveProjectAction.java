/*
 * Handles a submitted project form. After the form's own validate, any errors are stored on the
 * request and nothing is saved. Otherwise createDomainObject builds a Project, the project service
 * saves it, the form is refilled from the returned project and a saved message is added.
 * setUpDiseases runs on the form in both cases, and the success forward is always returned.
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
import org.velviria.model.domain.Project;
import org.velviria.model.service.DiseasesService;
import org.velviria.model.service.ProjectsService;
import org.velviria.utils.ParseUtils;
import org.velviria.web.Constants;
import org.velviria.web.forms.administration.EditProjectForm;

public class SaveProjectAction extends BaseProjectAction {

	public SaveProjectAction(ProjectsService service, DiseasesService diseasesService) {
		super(service, diseasesService);
	}

	protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		EditProjectForm form = (EditProjectForm) actionForm;
		ActionErrors errors = form.validate(actionMapping, httpServletRequest);
		if (!errors.isEmpty()) {
			saveErrors(httpServletRequest, errors);
		} else {
			Project project = createDomainObject(form);
			project = service.saveOrUpdateProject(project);
			// Refilled from the project the service returned rather than the submitted values.
			form.initializFormFromDomainObject(project);
			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.projectSaved"));
			saveMessages(httpServletRequest, messages);
		}
		// Placed outside the if, so it runs after a failed validation as well as after a save.
		setUpDiseases(form);
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

	/**
	 * Builds the Project from the form's string fields through ParseUtils, including id and
	 * version. Its diseases come from getChosen, given the submitted disease ids and the list from
	 * diseaseService.getAllActive(), so only ids that getChosen resolves against that list can
	 * appear on the project.
	 */
	private Project createDomainObject(EditProjectForm form) {
		Project result = new Project();
		result.setId(ParseUtils.parseLong(form.getId()));
		result.setName(ParseUtils.parseString(form.getName()));
		result.setCode(ParseUtils.parseString(form.getCode()));
		result.setActive(ParseUtils.convertToBooleanNoNull(form.getActive()));
		result.setVersion(ParseUtils.parseLong(form.getVersion()));
		result.setDiseases(getChosen(form.getDiseaseIds(), diseaseService.getAllActive()));
		return result;
	}
}
