/*
 * Base for Struts forms that check their fields and collect failures as ActionErrors. Each check
 * method tests one string and, on failure, adds a message under the global key. Field labels are
 * looked up in the "application" resource bundle so messages name the field readably, while
 * parameter checks pass the raw name.
 */
package org.velviria.web.forms;

import java.text.ParseException;
import java.util.ResourceBundle;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMessage;
import org.velviria.utils.DateTimeUtils;
import org.velviria.utils.NumberUtils;
import org.velviria.utils.StringUtils;

public abstract class BaseValidatorForm extends ActionForm {
	/**
	 * Loaded once per form instance; if the bundle cannot be found, getBundle throws and the form
	 * cannot be built.
	 */
	private final ResourceBundle resourceFile = ResourceBundle
			.getBundle("application");

	protected void addError(final ActionErrors errors, final String errorKey) {
		ActionMessage message = new ActionMessage(errorKey);
		errors.add(ActionErrors.GLOBAL_MESSAGE, message);
	}

	protected void addError(final ActionErrors errors, final String errorKey,
			final String fieldKey) {
		// The field key is translated before it becomes the message argument; a key missing from
		// the bundle makes getString throw MissingResourceException.
		ActionMessage message = new ActionMessage(errorKey,
				getMsgFromResources(fieldKey));
		errors.add(ActionErrors.GLOBAL_MESSAGE, message);
	}

	protected void addParamError(final ActionErrors errors,
			final String errorKey, final String fieldName) {
		ActionMessage message = new ActionMessage(errorKey, fieldName);
		errors.add(ActionErrors.GLOBAL_MESSAGE, message);
	}

	protected void checkRequiredStrField(final ActionErrors errors,
			final String fieldValue, final String fieldKey) {
		if (StringUtils.isEmpty(fieldValue)) {
			addError(errors, "error.obligatoryField", fieldKey);
		}
	}

	protected void checkRequiredParamValue(final ActionErrors errors,
			final String fieldValue, final String paramName) {
		if (StringUtils.isEmpty(fieldValue)) {
			addParamError(errors, "error.obligatoryParamValue", paramName);
		}
	}

	protected void checkDateField(final ActionErrors errors,
			final String fieldValue, final String fieldKey) {
		// Empty values pass, so an optional date is checked only when given; pair this with
		// checkRequiredStrField to make the date mandatory.
		if (!StringUtils.isEmpty(fieldValue)) {
			try {
				DateTimeUtils.getDate(fieldValue);
			} catch (ParseException e) {
				addError(errors, "error.invalidDateMask", fieldKey);
			}
		}
	}

	protected void checkLongField(final ActionErrors errors,
			final String fieldValue, final String fieldKey) {
		if (!StringUtils.isEmpty(fieldValue)) {
			try {
				// The parsed value is discarded; only whether parsing succeeds matters.
				NumberUtils.parseLong(fieldValue);
			} catch (NumberFormatException e) {
				addError(errors, "error.numberField", fieldKey);
			}
		}
	}

	protected String getMsgFromResources(final String aKey) {
		return resourceFile.getString(aKey);
	}
}
