/*
 * Carries the name of a batch group to be created and checks it when the form is validated.
 * checkRequiredStrField from BaseValidatorForm reports a missing name under the label.nameLong
 * message key.
 */
package org.velviria.web.forms.probes;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.web.forms.BaseValidatorForm;

/**
 * A new batch group: its name.
 */
public class BatchGroupForm extends BaseValidatorForm {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds a new ActionErrors on each call, so errors from an earlier request never carry over.
     */
    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        ActionErrors errors = new ActionErrors();
        checkRequiredStrField(errors, name, "label.nameLong");
        return errors;
    }
}
