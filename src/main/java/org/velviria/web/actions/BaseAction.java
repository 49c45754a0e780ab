/*
 * Template for Struts actions: execute hands the request to the subclass hook doBaseExecute and
 * turns any exception into a log entry, an ERROR_OBJECT request attribute and the
 * GLOBAL_FORWARD_ERROR forward. Subclasses can therefore throw freely. It also offers helpers that
 * save and read Serializable values in the HTTP session.
 */
package org.velviria.web.actions;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.web.Constants;

public abstract class BaseAction extends Action {
    /**
     * getClass returns the runtime subclass, so log lines carry the name of the concrete action
     * rather than BaseAction.
     */
    protected Logger logger = Logger.getLogger(this.getClass());

    protected abstract ActionForward doBaseExecute(   ActionMapping actionMapping,
                                            ActionForm actionForm,
                                            HttpServletRequest httpServletRequest,
                                            HttpServletResponse httpServletResponse)
            throws Exception ;

    public ActionForward execute(ActionMapping actionMapping,
                                                 ActionForm actionForm,
                                                 HttpServletRequest httpServletRequest,
                                                 HttpServletResponse httpServletResponse)
            throws Exception {
        try {
            // handle the action!
            return doBaseExecute(actionMapping,actionForm,httpServletRequest,httpServletResponse);
        }
        catch(Exception ex) {
            // Exceptions from the hook never reach Struts from here; the error page reads the
            // caught exception from the request attribute set next.
            logger.error("Exception",ex);
            httpServletRequest.setAttribute(Constants.ERROR_OBJECT,ex);
            return actionMapping.findForward(Constants.GLOBAL_FORWARD_ERROR);
        }

    }

    // ----------------- session manipulation helping functions
    protected void saveObjectInSession(HttpServletRequest request, Serializable object, String attrName) {
        // getSession() creates a session if none exists, so a save always has a session to write
        // into.
        request.getSession().setAttribute(attrName, object);
    }

    protected Serializable getObjectFromSession(HttpServletRequest request, String attrName) {
        // The cast fails with ClassCastException if other code stored a non-Serializable value
        // under this name; a missing attribute returns null.
        return (Serializable) request.getSession().getAttribute(attrName);
    }
}
