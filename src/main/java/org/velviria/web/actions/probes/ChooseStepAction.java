/*
 * Forwards to the success mapping without reading the request or the form; it extends the
 * session-probe base but calls none of its methods.
 */
package org.velviria.web.actions.probes;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.web.Constants;

public class ChooseStepAction extends ProbeAwareAction {

    protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) throws Exception {
        return actionMapping.findForward(Constants.FORWARD_SUCCESS);
    }

}
