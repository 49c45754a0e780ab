/*
 * Shows the parameter groups page by forwarding straight to the success mapping; it reads nothing
 * from the request or the form and adds only what its secured base action does.
 */
package org.velviria.web.actions.administration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;

public class ShowParamGroupsAction extends BaseSecurityAction {

    protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) throws Exception {
        return actionMapping.findForward(Constants.FORWARD_SUCCESS);
    }

}
