/*
 * Adds a second hook layer: doBaseExecute passes straight to doExecute, so subclasses implement
 * doExecute and keep BaseAction's exception handling. getLoggedUser reads the User kept in the
 * session under LOGGED_USER.
 */
package org.velviria.web.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.User;
import org.velviria.web.Constants;

public abstract class BaseSecurityAction extends BaseAction {

    protected abstract ActionForward doExecute( ActionMapping actionMapping,
                                                ActionForm actionForm,
                                                HttpServletRequest httpServletRequest,
                                                HttpServletResponse httpServletResponse)
            throws Exception;

    @Override
    protected ActionForward doBaseExecute(
            ActionMapping actionMapping,
            ActionForm actionForm,
            HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse)
            throws Exception {
        return doExecute(actionMapping, actionForm, httpServletRequest, httpServletResponse);
    }

    protected User getLoggedUser(HttpServletRequest request) {
        // Returns null when no User was stored under LOGGED_USER; getSession() creates an empty
        // session if there was none.
        return (User) request.getSession().getAttribute(Constants.LOGGED_USER);
    }

}
