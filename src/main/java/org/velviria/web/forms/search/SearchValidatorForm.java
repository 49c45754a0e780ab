/*
 * Lets search forms be validated through one shared type that uses the Struts validate signature.
 */
package org.velviria.web.forms.search;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public interface SearchValidatorForm {
	ActionErrors validate(ActionMapping mapping, HttpServletRequest request);
}
