/*
 * Guards requests by requiring a logged-in User in the HTTP session. Without one, only a request
 * whose action parameter is "login" is handled. Its username and password are checked, the
 * password is digested with PasswordCrypt and looked up through UsersService, and an active match
 * is stored in the session before the chain continues. Every other case forwards to the login
 * page, and a failed attempt also puts a message key in the "errors" request attribute.
 */
package org.velviria.web.filters;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.velviria.model.domain.User;
import org.velviria.model.service.UsersService;
import org.velviria.utils.PasswordCrypt;
import org.velviria.utils.StringUtils;
import org.velviria.web.Constants;

public class SecurityFilter implements Filter {

	private static final String PAGE_LOGIN = "/login.do";
	private static final String ACTION_NAME = "action";
	private static final String ACTION_LOGIN_VALUE = "login";
	private static final String USERNAME_NAME = "loginUsername";
	private static final String PASSWORD_NAME = "loginPassword";
	private static final String ERRORS_NAME = "errors";
	
    private FilterConfig filterConfig = null;
    /**
     * Must be set through setService before any login is handled, since doFilter calls it
     * directly.
     */
    private UsersService service;

    public UsersService getService() {
    	return service;
    }

    /**
     * @param service the service to set
     */
    public void setService(UsersService service) {
    	this.service = service;
    }

    public void init(FilterConfig filterConfig) throws ServletException {
        this.filterConfig = filterConfig;
    }

    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse,
        FilterChain filterChain) throws IOException, ServletException {

        HttpServletRequest req = (HttpServletRequest) servletRequest;
        // getSession() creates a session when none exists, so even anonymous requests get one in
        // which to look up the user.
        HttpSession session = req.getSession();
        User loggedUser = (User) session.getAttribute(Constants.LOGGED_USER);
        if (loggedUser == null) {
        	// The null check comes first so equals is never called on a missing parameter.
        	if (servletRequest.getParameter(ACTION_NAME) != null && 
        			servletRequest.getParameter(ACTION_NAME).equals(ACTION_LOGIN_VALUE)) {
        		String username = req.getParameter(USERNAME_NAME);
        		String password = req.getParameter(PASSWORD_NAME);
        		
        		if (StringUtils.isEmpty(username)) {
        			servletRequest.setAttribute(ERRORS_NAME, "error.noUserName");
        			// Forwarding rather than redirecting keeps the errors attribute visible to the
        			// login page.
        			servletRequest.getRequestDispatcher(PAGE_LOGIN).forward(servletRequest, servletResponse);
        			return;
        		}
        		if (StringUtils.isEmpty(password)) {
        			servletRequest.setAttribute(ERRORS_NAME, "error.noPassword");
        			servletRequest.getRequestDispatcher(PAGE_LOGIN).forward(servletRequest, servletResponse);
        			return;
        		}
        		// Only the digest reaches the service, passed before the username.
        		loggedUser = service.getUserByUsernameAndPass(PasswordCrypt.digest(password), username);
        		if (loggedUser == null) {
        			servletRequest.setAttribute(ERRORS_NAME, "error.wrongPassOrUsername");
        			servletRequest.getRequestDispatcher(PAGE_LOGIN).forward(servletRequest, servletResponse);
        			return;
        		}
        		// A matching but inactive account gets its own message and is not stored in the
        		// session.
        		if (!loggedUser.getActive()) {
        			servletRequest.setAttribute(ERRORS_NAME, "error.userInactive");
        			servletRequest.getRequestDispatcher(PAGE_LOGIN).forward(servletRequest, servletResponse);
        			return;
        		}
        		session.setAttribute(Constants.LOGGED_USER, loggedUser);
        	}
        	else {
                servletRequest.getRequestDispatcher(PAGE_LOGIN).forward(servletRequest, servletResponse);
                return;
            }
        }
        // Reached by a user already logged in or right after a successful login, which then goes
        // on to the page that was requested.
        filterChain.doFilter(servletRequest, servletResponse);
     }

    public void destroy() {
        this.filterConfig = null;
    }

}
