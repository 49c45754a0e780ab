/*
 * Base for actions that share one current probe across requests by reading and writing it in the
 * HTTP session under Constants.PROBE_ATTR; reading returns null until a probe has been set.
 */
package org.velviria.web.actions.probes;

import javax.servlet.http.HttpServletRequest;

import org.velviria.model.domain.Probe;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;

public abstract class ProbeAwareAction extends BaseSecurityAction {

    public Probe getSessionProbe(HttpServletRequest request) {
        return (Probe)request.getSession().getAttribute(Constants.PROBE_ATTR);
    }

    public void setSessionProbe(HttpServletRequest request, Probe probe) {
        request.getSession().setAttribute(Constants.PROBE_ATTR, probe);
    }

}
