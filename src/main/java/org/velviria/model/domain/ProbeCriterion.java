/*
 * Serializable bean attaching one Criterion nomenclature entry to a probe; it holds the Criterion
 * object itself, not just its id.
 */
package org.velviria.model.domain;

import java.io.Serializable;

/**
 * Criterion of a probe, saved with the probe.
 */
public class ProbeCriterion implements Serializable {

	private Long id;
	private Criterion criterion;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Criterion getCriterion() {
		return criterion;
	}

	public void setCriterion(Criterion criterion) {
		this.criterion = criterion;
	}
}
