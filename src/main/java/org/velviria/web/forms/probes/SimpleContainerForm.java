/*
 * Carries the location of a new rack or plate and, on validation, reports a missing location under
 * the label.location key through checkRequiredStrField. TubeForm extends it and reuses its
 * validation.
 */
package org.velviria.web.forms.probes;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.web.forms.BaseValidatorForm;

/**
 * A new rack or plate: its location.
 */
public class SimpleContainerForm extends BaseValidatorForm {
    private String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * TubeForm calls this through super.validate, so a change to the location check also changes
     * what a tube must have.
     */
    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        ActionErrors errors = new ActionErrors();
        checkRequiredStrField(errors, location, "label.location");
        return errors;
    }
}
