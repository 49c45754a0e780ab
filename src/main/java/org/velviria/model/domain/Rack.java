/*
 * Another container kind with no members beyond those of ContainerObject.
 */
package org.velviria.model.domain;

public class Rack extends ContainerObject{

}
