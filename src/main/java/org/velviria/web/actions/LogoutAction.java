/*
 * Ends the current session and redirects the browser to welcome.do under the same application base
 * URL. It extends Action directly, so its exceptions do not go through BaseAction's error forward.
 */
package org.velviria.web.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LogoutAction extends Action {
    public ActionForward execute(ActionMapping actionMapping,
                                                 ActionForm actionForm,
                                                 HttpServletRequest httpServletRequest,
                                                 HttpServletResponse httpServletResponse)
            throws Exception {

        // get the current link url
        StringBuffer sb = httpServletRequest.getRequestURL();
        String thisPath = actionMapping.getPath();
        // Cuts the request URL at the last occurrence of the mapping path. For example, a URL
        // ending in /app/logout.do with path /logout keeps everything up to /app, then /welcome.do
        // is appended.
        int index = sb.lastIndexOf(thisPath);
        String redirectPath = sb.substring(0, index) + "/welcome.do";
        // clear session
        httpServletRequest.getSession().invalidate();
        // redirect to the welcome page
        httpServletResponse.sendRedirect(redirectPath);
        // A null forward tells Struts the response is already complete, because the redirect has
        // been sent.
        return null;
    }
}
