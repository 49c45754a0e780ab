/*
 * Tube container: ContainerObject's fields plus a code.
 */
package org.velviria.model.domain;

/**
 * Tube with its code.
 */
public class Tube extends ContainerObject {

	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
