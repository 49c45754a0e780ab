package org.velviria.web.forms.administration;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.utils.StringUtils;
import org.velviria.web.forms.BaseValidatorForm;

/**
 * The alarm term parameter: its name, shown in the messages, and its value in days.
 */
public class TermsParamsForm extends BaseValidatorForm {

	private String name;

	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * The value is read back as an Integer by the pressing probes query, so it must be one.
	 */
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		ActionErrors errors = new ActionErrors();

		this.checkRequiredParamValue(errors, value, name);
		if (!StringUtils.isEmpty(value)) {
			try {
				Integer.valueOf(value);
			} catch (NumberFormatException e) {
				this.addParamError(errors, "error.numberField", name);
			}
		}

		return errors;
	}
}
