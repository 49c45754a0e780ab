/*
 * Applies a state change to a probe chosen by the request parameters. The probe is loaded by the
 * probeId parameter, and the operation parameter selects cancel (with a reason), complete, or mark
 * as sent. The loaded probe is then stored in the session as the current probe, whatever the
 * operation was.
 */
package org.velviria.web.actions.probes;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.Probe;
import org.velviria.model.service.ProbesService;
import org.velviria.web.Constants;

public class ManageProbeAction extends ProbeAwareAction {

    private ProbesService probesService;
    
    public ManageProbeAction(ProbesService probesService) {
        this.probesService = probesService;
    }
    
    protected ActionForward doExecute(
        ActionMapping actionMapping,
        ActionForm actionForm,
        HttpServletRequest httpServletRequest,
        HttpServletResponse httpServletResponse)
    throws Exception {
        
        String operation = httpServletRequest.getParameter(Constants.OPERATION_ATTR);
        String probeIdStr = httpServletRequest.getParameter("probeId");
        // probeId must be a decimal number; a missing or non-numeric value throws
        // NumberFormatException before any service call.
        Long probeId = new Long(probeIdStr);
        Probe probe = probesService.getProbeById(probeId);
        
        // Operation names are matched ignoring case. An unknown or missing operation changes
        // nothing, but the probe is still placed in the session.
        if ("cancel".equalsIgnoreCase(operation)) {
            String reason = httpServletRequest.getParameter("reason");
            probesService.cancelProbe(probe, reason);
        }
        else if ("complete".equalsIgnoreCase(operation)) {
            probesService.completeProbe(probe);
        }
        else if ("markSent".equalsIgnoreCase(operation)) {
            probesService.markProbeAsSent(probe);
        }
        
        setSessionProbe(httpServletRequest, probe);
        return actionMapping.findForward(Constants.FORWARD_SUCCESS);
    }

}
