/*
 * Serves process steps by passing each call straight to an injected ProcessStepsDao, which must be
 * set before any lookup runs.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.ProcessStep;
import org.velviria.model.persistence.dao.ProcessStepsDao;

public class ProcessStepsDaoService implements ProcessStepsService {

    private ProcessStepsDao dao;

    public ProcessStepsDao getDao() {
        return dao;
    }

    public void setDao(ProcessStepsDao dao) {
        this.dao = dao;
    }

    public List getAllProcessSteps() {
        return dao.getAllProcessSteps();
    }

    public ProcessStep getProcessStepById(Long id) {
        return dao.getProcessStepById(id);
    }

    /**
     * Treats the step with the fixed id 1 as the first one and returns whatever the DAO gives for
     * that id.
     */
    public ProcessStep getFirstStep() {
        return getProcessStepById(new Long(1));
    }

}
