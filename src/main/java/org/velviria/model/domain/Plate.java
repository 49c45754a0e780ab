/*
 * A container kind that adds nothing to ContainerObject, so only its type distinguishes it.
 */
package org.velviria.model.domain;

public class Plate extends ContainerObject {

}
