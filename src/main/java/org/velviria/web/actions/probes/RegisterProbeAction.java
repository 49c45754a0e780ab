/*
 * Registers a new probe from the registration form for the logged-in user. When validation passes,
 * the form's ids, term and chosen criteria and projects are resolved and handed to the probes
 * service, and the new probe's id is shown in a confirmation message. Either way the probe types,
 * criteria and projects lists are reloaded so the form can be shown again with its selections.
 */
package org.velviria.web.actions.probes;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.velviria.model.domain.Probe;
import org.velviria.model.domain.User;
import org.velviria.model.service.NomenclaturesService;
import org.velviria.model.service.ProbesService;
import org.velviria.utils.ParseUtils;
import org.velviria.web.Constants;
import org.velviria.web.forms.probes.RegisterProbeForm;

public class RegisterProbeAction extends BaseProbeAction {

    private ProbesService probesService;
    
    public RegisterProbeAction(
        ProbesService probesService,
        NomenclaturesService nomenclaturesService) {
        super(nomenclaturesService);
        this.probesService = probesService;
    }
    
    protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) throws Exception {

        RegisterProbeForm form = (RegisterProbeForm)actionForm;
        
        // Errors are saved but the method carries on, so the same page redisplays with the entered
        // choices instead of forwarding elsewhere.
        ActionErrors errors = form.validate(actionMapping, httpServletRequest);
        if (! errors.isEmpty()) {
            saveErrors(httpServletRequest, errors);
        }
        else {
            Long patientId = ParseUtils.parseLong(form.getPatientId());
            Long requestId = ParseUtils.parseLong(form.getRequestId());
            // Chosen ids become objects by matching against all criteria and against active
            // projects, the same sources the page lists use; a chosen id not found there is
            // dropped.
            List criteria = getChosenList(form.getChosenCriteria(), nomenclaturesService.getCriteriaService().getAllCriteria());
            List projects = getChosenList(form.getChosenProjects(), nomenclaturesService.getProjectsService().getAllActive());
            // The analysis term is passed as a whole number of days.
            Integer termInDays = ParseUtils.parseInteger(form.getAnalysisTerm());
            Long probeTypeId = ParseUtils.parseLong(form.getProbeTypeId());
            Long tubeId = ParseUtils.parseLong(form.getTubeId());
            
            // The registering user's id comes from the logged-in user, never from the form.
            User user = getLoggedUser(httpServletRequest);
            
            Probe probe = probesService.registerProbe(
                user.getId(),
                patientId,
                requestId,
                criteria,
                projects,
                termInDays,
                probeTypeId,
                tubeId);
            
            ActionMessages messages = new ActionMessages();
            messages.add(
                ActionMessages.GLOBAL_MESSAGE, 
                new ActionMessage("message.probeRegistered", probe.getId()));
            saveMessages(httpServletRequest, messages);
        }

        // Loading after the save makes the chosen and available lists reflect what the user
        // submitted.
        loadProbeTypes(form);
        loadCriteria(form);
        loadProjects(form);
        
        return actionMapping.findForward(Constants.FORWARD_SUCCESS);
    }
}
