/*
 * Adds a required code to the location inherited from SimpleContainerForm, and its validation
 * checks both fields in one pass.
 */
package org.velviria.web.forms.probes;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * A new tube: its code, and the location of SimpleContainerForm.
 */
public class TubeForm extends SimpleContainerForm {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        ActionErrors errors = new ActionErrors();
        checkRequiredStrField(errors, code, "label.code");
        // The parent returns its own ActionErrors, and they are merged into this one so that a
        // missing code and a missing location are reported together.
        errors.add(super.validate(actionMapping, httpServletRequest));
        return errors;
    }
}
