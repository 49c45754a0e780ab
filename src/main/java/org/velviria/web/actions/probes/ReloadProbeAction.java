/*
 * Refreshes the probe held in the session: its id is used to fetch it again from the probes
 * service, and the fetched object replaces the session copy.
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

public class ReloadProbeAction extends ProbeAwareAction {

    private ProbesService service;
    
    public ReloadProbeAction(ProbesService service) {
        this.service = service;
    }
    
    protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) throws Exception {
        // Requires a probe in the session; without one, reading its id throws
        // NullPointerException.
        Probe probe = getSessionProbe(httpServletRequest);
        setSessionProbe(httpServletRequest, service.getProbeById(probe.getId()));
        return actionMapping.findForward(Constants.FORWARD_SUCCESS);
    }

}
