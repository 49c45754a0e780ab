/*
 * Prepares the disease edit page. A diseaseId request parameter makes the action load that disease
 * from DiseasesService and copy it into the DiseaseForm. Without the parameter, nothing is loaded
 * and the form stays as Struts supplied it, for a new disease. Both branches end on the success
 * forward.
 */
package org.velviria.web.actions.administration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.Disease;
import org.velviria.model.service.DiseasesService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.administration.DiseaseForm;

public class EditDiseaseAction extends BaseSecurityAction {

    private DiseasesService service;

    public EditDiseaseAction(DiseasesService service) {
        this.service = service;
    }

    protected ActionForward doExecute(  ActionMapping actionMapping,
                                        ActionForm actionForm,
                                        HttpServletRequest httpServletRequest,
                                        HttpServletResponse httpServletResponse)
            throws Exception {

        ActionForward result = null;
        String diseaseIdStr = httpServletRequest.getParameter("diseaseId");
        // Only the presence of the parameter is tested. An empty or non-numeric diseaseId still
        // goes to loadDisease, where Long.parseLong throws NumberFormatException; BaseAction then
        // logs it and returns the global error forward.
        if(diseaseIdStr != null) {
            result = loadDisease(actionMapping, actionForm, httpServletRequest, diseaseIdStr);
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
        
        // No lookup happens here, so the page shows the current contents of the form.
        ActionForward forward = actionMapping.findForward(Constants.FORWARD_SUCCESS);
        return forward;
    }

    private ActionForward loadDisease(ActionMapping actionMapping,
                                        ActionForm actionForm,
                                        HttpServletRequest httpServletRequest,
                                        String diseaseIdStr)
            throws Exception {
        // For example, diseaseId=7 is parsed to 7L and passed to the service; whatever it returns
        // is handed straight to the form.
        Disease disease = service.getDiseaseById(Long.parseLong(diseaseIdStr));
        DiseaseForm form = (DiseaseForm) actionForm;
        form.initializFormFromDomainObject(disease);
        // The same forward as loadNew, so the form contents alone tell an edit from a new entry.
        ActionForward forward = actionMapping.findForward(Constants.FORWARD_SUCCESS);
        return forward;
    }
}
