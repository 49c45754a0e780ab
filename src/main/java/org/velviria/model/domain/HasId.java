/*
 * Contract for objects that expose a Long identifier that can be both read and set.
 */
package org.velviria.model.domain;

public interface HasId {

	public Long getId();
	public void setId(Long id);
}
