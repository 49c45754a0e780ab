package org.velviria.web.forms.probes;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.web.forms.BaseValidatorForm;

/**
 * A new tube: its code and location.
 */
public class TubeForm extends BaseValidatorForm {
    private String code;
    private String location;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        ActionErrors errors = new ActionErrors();
        checkRequiredStrField(errors, code, "label.code");
        checkRequiredStrField(errors, location, "label.location");
        return errors;
    }
}
