/*
 * Records a process step for the probe held in the session, attributed to the logged-in user. The
 * project, previous step, step kind and notes come from the form and are passed to the probes
 * service together with both ids. It does not call form validation and always returns the success
 * forward.
 */
package org.velviria.web.actions.probes;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.Probe;
import org.velviria.model.domain.User;
import org.velviria.model.service.ProbesService;
import org.velviria.utils.ParseUtils;
import org.velviria.web.Constants;
import org.velviria.web.forms.probes.RegisterStepForm;

public class RegisterStepAction extends BaseStepAction {

    public RegisterStepAction(ProbesService service) {
        super(service);
    }
    
    protected ActionForward doExecute(
        ActionMapping actionMapping,
        ActionForm actionForm,
        HttpServletRequest httpServletRequest,
        HttpServletResponse httpServletResponse)
    throws Exception {
        
        RegisterStepForm form = (RegisterStepForm)actionForm;
        
        User user = getLoggedUser(httpServletRequest);
        // Both the logged-in user and the session probe must be present, because their ids are
        // read without checks below.
        Probe probe = getSessionProbe(httpServletRequest);
        
        Long projectId = ParseUtils.parseLong(form.getProjectId());
        Long prevStepId = ParseUtils.parseLong(form.getPrevStepId());
        Long kindId = ParseUtils.parseLong(form.getKindId());
        String notes = ParseUtils.parseString(form.getNotes());
        
        service.registerStep(
            user.getId(),
            prevStepId,
            probe.getId(),
            projectId,
            kindId,
            notes);
        
        return actionMapping.findForward(Constants.FORWARD_SUCCESS);
    }
}
