/*
 * Prepares the project edit page, using the project and disease services that are passed up to
 * BaseProjectAction. A projectId parameter selects an existing project, which is loaded and copied
 * into the form; without it nothing is copied. Both branches then call setUpDiseases on the form
 * before returning the success forward, so the page gets it whether or not a project was loaded.
 */
package org.velviria.web.actions.administration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.Project;
import org.velviria.model.service.DiseasesService;
import org.velviria.model.service.ProjectsService;
import org.velviria.web.Constants;
import org.velviria.web.forms.administration.EditProjectForm;

public class EditProjectAction extends BaseProjectAction {

	public EditProjectAction(ProjectsService service, DiseasesService diseasesService) {
		super(service, diseasesService);
	}

	protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		ActionForward result = null;
		String idStr = httpServletRequest.getParameter("projectId");
		// Only a missing parameter leads to loadNew. An empty or non-numeric id reaches
		// Long.parseLong and throws NumberFormatException.
		if (idStr != null) {
			result = loadExisting(actionMapping, actionForm, httpServletRequest, idStr);
		} else {
			result = loadNew(actionMapping, actionForm, httpServletRequest);
		}
		return result;
	}

	private ActionForward loadNew(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest)
			throws Exception {
		EditProjectForm form = (EditProjectForm) actionForm;
		setUpDiseases(form);
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}

	private ActionForward loadExisting(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest, String idStr) throws Exception {
		Project project = service.getProjectById(Long.parseLong(idStr));
		EditProjectForm form = (EditProjectForm) actionForm;
		form.initializFormFromDomainObject(project);
		// Called after the project's values are copied in, so anything setUpDiseases sets on the
		// form is applied last.
		setUpDiseases(form);
		return actionMapping.findForward(Constants.FORWARD_SUCCESS);
	}
}
