/*
 * Records a probe's move to a location. After validating the form, it takes the current probe from
 * the session, parses the step, previous location, tube, rack, plate, batch group and coordinates,
 * and passes them to the probes service. A validation failure returns the error forward at once
 * instead of redisplaying through the success forward.
 */
package org.velviria.web.actions.probes;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.service.ProbesService;
import org.velviria.utils.ParseUtils;
import org.velviria.web.Constants;
import org.velviria.web.forms.probes.RegisterMovementForm;

public class RegisterMovementAction extends ProbeAwareAction {

    private ProbesService service;

    public RegisterMovementAction(ProbesService service) {
        this.service = service;
    }
    
    protected ActionForward doExecute(
        ActionMapping actionMapping,
        ActionForm actionForm,
        HttpServletRequest httpServletRequest,
        HttpServletResponse httpServletResponse)
    throws Exception {
        
        RegisterMovementForm form = (RegisterMovementForm)actionForm;
        
        ActionErrors errors = form.validate(actionMapping, httpServletRequest);
        if (! errors.isEmpty()) {
            saveErrors(httpServletRequest, errors);
            // Returning early keeps the service from being called with input that failed
            // validation.
            return actionMapping.findForward(Constants.FORWARD_ERROR);
        }
        
        // Needs a probe in the session; only its id is used.
        Long probeId = getSessionProbe(httpServletRequest).getId();
        Long prevLocationId = ParseUtils.parseLong(form.getPrevLocationId()); 
        Long stepId = ParseUtils.parseLong(form.getStepId());
        
        // The tube, rack and plate ids are passed on exactly as parsed, so which container the
        // probe is placed in is left to the service.
        Long tubeId = ParseUtils.parseLong(form.getTubeId());
        Long rackId = ParseUtils.parseLong(form.getRackId());
        Long plateId = ParseUtils.parseLong(form.getPlateId());
        
        Long batchGroupId = ParseUtils.parseLong(form.getBatchGroupId());
        String coordinates = ParseUtils.parseString(form.getCoordinates());
        
        service.registerLocation(
            probeId,
            stepId,
            prevLocationId,
            tubeId,
            rackId,
            plateId,
            batchGroupId,
            coordinates);
        
        // The step id string from the form is exposed as the request attribute currStepId for the
        // next view.
        httpServletRequest.setAttribute("currStepId", form.getStepId());
        
        return actionMapping.findForward(Constants.FORWARD_SUCCESS);
    }

}
