/*
 * Registers a new batch group. After the form passes validation, a BatchGroup is built with the
 * current time as its registration date, the logged-in user and the form's name, saved through the
 * container and groups service, and its id is shown in a confirmation message. On validation
 * failure only the errors are stored. Both outcomes return the success forward.
 */
package org.velviria.web.actions.probes;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.velviria.model.domain.BatchGroup;
import org.velviria.model.service.ContainerAndGroupsService;
import org.velviria.web.Constants;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.probes.BatchGroupForm;

public class SaveBatchGroupAction extends BaseSecurityAction {

    private ContainerAndGroupsService service;
    
    public SaveBatchGroupAction(ContainerAndGroupsService service) {
        this.service = service;
    }
    
    protected ActionForward doExecute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) throws Exception {

        BatchGroupForm form = (BatchGroupForm)actionForm;
        
        ActionErrors errors = form.validate(actionMapping, httpServletRequest);
        if (! errors.isEmpty()) {
            saveErrors(httpServletRequest, errors);
        }
        else {
            // A new object is created on every valid submit, so this path always adds a group and
            // never edits an existing one; the form supplies only the name.
            BatchGroup object = new BatchGroup();
            object.setRegistrationDate(new Date());
            object.setUser(getLoggedUser(httpServletRequest));
            object.setName(form.getName());
            // The saved object returned by the service replaces the local one, and the id shown in
            // the message is read from it.
            object = service.saveOrUpdateBatchGroup(object);
            ActionMessages messages = new ActionMessages();
            messages.add(
                ActionMessages.GLOBAL_MESSAGE,
                new ActionMessage("message.groupRegistered", object.getId()));
            saveMessages(httpServletRequest, messages);          
        }
        return actionMapping.findForward(Constants.FORWARD_SUCCESS);
    }
}
