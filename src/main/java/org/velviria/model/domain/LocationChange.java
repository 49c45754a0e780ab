/*
 * Serializable bean recording a probe's move as the ids of its source and destination; both are
 * plain Long ids, not object references, so nothing here checks that they exist.
 */
package org.velviria.model.domain;

import java.io.Serializable;

/**
 * Movement of a probe from one location to another.
 */
public class LocationChange implements Serializable {

	private Long id;
	private Long srcId;
	private Long destId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getSrcId() {
		return srcId;
	}

	public void setSrcId(Long srcId) {
		this.srcId = srcId;
	}

	public Long getDestId() {
		return destId;
	}

	public void setDestId(Long destId) {
		this.destId = destId;
	}
}
