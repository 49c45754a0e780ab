/*
 * Shows the calendar page. doExecute does no work and always returns the success forward; going
 * through BaseSecurityAction still gives it the shared exception handling.
 */
package org.velviria.web.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.web.Constants;

public class ShowCalendarAction extends BaseSecurityAction {

    protected ActionForward doExecute( ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
        return actionMapping.findForward(Constants.FORWARD_SUCCESS);
    }
}
