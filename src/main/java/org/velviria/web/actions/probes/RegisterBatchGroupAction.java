/*
 * Shows the batch group registration page by forwarding straight to the success mapping; no form
 * or request value is read or saved here, only the secured base action's behaviour applies.
 */
package org.velviria.web.actions.probes;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;

public class RegisterBatchGroupAction extends BaseSecurityAction {

    protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) throws Exception {
        return actionMapping.findForward(Constants.FORWARD_SUCCESS);
    }

}
