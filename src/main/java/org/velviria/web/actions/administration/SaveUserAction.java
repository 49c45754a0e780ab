/*
 * Saves a user edited in the administration form. The form is validated, and only when it passes
 * is it turned into a User, saved through the users service and written back into the form with a
 * confirmation message. Whether or not the save happened, the role and position choices are
 * reloaded into the form and the success forward is returned, so the same page is shown again with
 * either the errors or the saved values.
 */
package org.velviria.web.actions.administration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.velviria.model.domain.MMCPosition;
import org.velviria.model.domain.User;
import org.velviria.model.service.UsersService;
import org.velviria.utils.ParseUtils;
import org.velviria.utils.PasswordCrypt;
import org.velviria.utils.StringUtils;
import org.velviria.web.Constants;
import org.velviria.web.forms.administration.EditUserForm;

public class SaveUserAction extends BaseUserAction {

    public SaveUserAction(
        UsersService service) {
        super(service);
    }

    protected ActionForward doExecute(
        ActionMapping actionMapping,
        ActionForm actionForm,
        HttpServletRequest httpServletRequest,
        HttpServletResponse httpServletResponse
    ) throws Exception {

        EditUserForm form = (EditUserForm)actionForm;

        // Validation is called here explicitly. On failure the errors are stored on the request
        // and the save is skipped, but the page still gets its option lists below.
        ActionErrors errors = form.validate(actionMapping, httpServletRequest);
        if (! errors.isEmpty()) {
            saveErrors(httpServletRequest, errors);
        }
        else {
            User user = createDomainObject(form);
            // The returned user replaces the one built from the form, so the form is refilled from
            // what the service gives back (for example an id or version it assigned), not from the
            // raw input.
            user = service.saveOrUpdateUser(user);

            form.initializFormFromDomainObject(user);

            ActionMessages messages = new ActionMessages();
            messages.add(
                ActionMessages.GLOBAL_MESSAGE,
                new ActionMessage("message.userSaved"));
            saveMessages(httpServletRequest, messages);
        }
        
        // These run on both paths, so the role and position choices are present even when
        // validation failed.
        setUpRoles(form);
        setUpPoisitions(form);
        
        return actionMapping.findForward(Constants.FORWARD_SUCCESS);
    }

    /**
     * Builds a new User from the form's strings, parsing each field with ParseUtils. The position
     * is looked up only when a position id was given; otherwise it stays unset.
     */
    private User createDomainObject(EditUserForm form) {
        User result = new User();
        result.setId(ParseUtils.parseLong(form.getId()));
        result.setFirstName(ParseUtils.parseString(form.getFirstName()));
        result.setSecondName(ParseUtils.parseString(form.getSecondName()));
        result.setFamilyName(ParseUtils.parseString(form.getFamilyName()));
        result.setEmail(ParseUtils.parseString(form.getEmail()));
        result.setPhoneNumber(ParseUtils.parseString(form.getPhoneNumber()));
        result.setUserName(ParseUtils.parseString(form.getUserName()));
        if (! StringUtils.isEmpty(form.getPositionId())) {
            Long positionId = ParseUtils.parseLong(form.getPositionId());
            MMCPosition position = service.getPositionsService().getPositionById(positionId);
            result.setPosition(position);
        }
        // The password is stored as the digest of the first password field, never as the entered
        // text.
        result.setPassword(PasswordCrypt.digest(form.getPassword1()));
        result.setActive(ParseUtils.convertToBooleanNoNull(form.getActive()));

        result.setVersion(ParseUtils.parseLong(form.getVersion()));
        // The user's role ids are resolved against the full role list fetched from the service.
        result.setRoles(getUserRoles(form.getUserRoles(), service.getAllRoles()));

        return result;

    }

}
