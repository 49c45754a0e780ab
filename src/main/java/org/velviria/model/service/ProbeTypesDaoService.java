/*
 * Delegates probe type reads and writes to a ProbeTypesDao: all, active only, filtered, by id,
 * save and update. saveOrUpdateProbeType chooses between this class's updateProbeType and
 * saveProbeType by whether the probe type already has an id, and returns the dao's result.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.ProbeType;
import org.velviria.model.filters.ProbeTypesFilter;
import org.velviria.model.persistence.dao.ProbeTypesDao;

public class ProbeTypesDaoService implements ProbeTypesService {

    private ProbeTypesDao dao;

    public ProbeTypesDao getDao() {
        return dao;
    }

    /**
     * Must be set before any call, since every method uses dao.
     */
    public void setDao(ProbeTypesDao dao) {
        this.dao = dao;
    }
    //-------------------------------------------------------------------------------
    // PROBE TYPES service
    //-------------------------------------------------------------------------------

    public List getAllProbeTypes() {
        return dao.getAllProbeTypes();
    }


    public List getAllActive() {
        return dao.getAllActive();
    }


    public List getProbeTypesByFilter(ProbeTypesFilter filter) {
        return dao.getProbeTypesByFilter(filter);
    }


    public ProbeType getProbeTypeById(long probeTypeId) {
        return dao.getProbeTypeById(probeTypeId);
    }


    public ProbeType updateProbeType(ProbeType probeType) {
        return dao.updateProbeType(probeType);
    }


    public ProbeType saveProbeType(ProbeType probeType) {
        return dao.saveProbeType(probeType);
    }


    public ProbeType saveOrUpdateProbeType(ProbeType probeType) {
        // For example, a probe type with id 7 is updated and a new one with a null id is saved; a
        // null argument throws NullPointerException.
        if (probeType.getId() != null)
            return updateProbeType(probeType);
        else
            return saveProbeType(probeType);
    }
}
