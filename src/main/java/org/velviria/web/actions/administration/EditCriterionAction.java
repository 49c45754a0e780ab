/*
 * Prepares the criterion edit page. If the request has a criterionId parameter, the criterion is
 * loaded from CriteriaService and copied into the CriterionForm. Otherwise the form is left as
 * Struts supplied it, for entering a new criterion. Both paths return the success forward, so one
 * forward serves adding and editing.
 */
package org.velviria.web.actions.administration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.Criterion;
import org.velviria.model.service.CriteriaService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.administration.CriterionForm;

public class EditCriterionAction extends BaseSecurityAction {

    private CriteriaService service;

    public EditCriterionAction(CriteriaService service) {
        this.service = service;
    }

    protected ActionForward doExecute(  ActionMapping actionMapping,
                                        ActionForm actionForm,
                                        HttpServletRequest httpServletRequest,
                                        HttpServletResponse httpServletResponse)
            throws Exception {

        ActionForward result = null;
        String criterionIdStr = httpServletRequest.getParameter("criterionId");
        // Only the presence of the parameter is checked. An empty or non-numeric criterionId still
        // takes the load path, where Long.parseLong throws NumberFormatException, and BaseAction's
        // handler then returns the global error forward.
        if(criterionIdStr != null) {
            result = loadExisting(actionMapping, actionForm, httpServletRequest, criterionIdStr);
        }
        else {
            result = loadNew(actionMapping, actionForm, httpServletRequest);
        }

        return result;
    }

    private ActionForward loadNew( ActionMapping actionMapping,
                                   ActionForm actionForm,
                                   HttpServletRequest httpServletRequest)
            throws Exception {
        
        // Nothing is loaded, so the page shows whatever the form already holds.
        ActionForward forward = actionMapping.findForward(Constants.FORWARD_SUCCESS);
        return forward;
    }

    private ActionForward loadExisting( ActionMapping actionMapping,
                                        ActionForm actionForm,
                                        HttpServletRequest httpServletRequest,
                                        String criterionIdStr)
            throws Exception {
        // For example, criterionId=42 is parsed to 42L before the lookup; the result goes to the
        // form as returned.
        Criterion criterion = service.getCriterionById(Long.parseLong(criterionIdStr));
        CriterionForm form = (CriterionForm) actionForm;
        form.initializFormFromDomainObject(criterion);
        // Same success forward as loadNew, so the two cases differ only in the contents of the
        // form.
        ActionForward forward = actionMapping.findForward(Constants.FORWARD_SUCCESS);
        return forward;
    }
}
