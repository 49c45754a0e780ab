/*
 * Declares read access to process steps: the full list, or one step by id.
 */
package org.velviria.model.persistence.dao;

import java.util.List;

import org.velviria.model.domain.ProcessStep;

public interface ProcessStepsDao extends BaseDao {

	public List getAllProcessSteps();
	public ProcessStep getProcessStepById(Long id);
}
