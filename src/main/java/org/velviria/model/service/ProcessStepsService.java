/*
 * Declares read-only access to process steps: all of them, one by id, and the first one.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.ProcessStep;

public interface ProcessStepsService {

    public List getAllProcessSteps();
    public ProcessStep getProcessStepById(Long id);
    public ProcessStep getFirstStep();

}
