/*
 * Declares no methods, only a constant string for use as an attribute name.
 */
package org.velviria.web.actions.administration;

public interface IDiseaseAware {
	String ATTRIBUTE_NAME = "IDiseaseAware.object";
}
