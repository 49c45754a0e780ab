package org.velviria.model.persistence.dao;

import java.util.List;

import org.velviria.model.domain.ProbeType;
import org.velviria.model.filters.ProbeTypesFilter;

/**
 * Data access for ProbeType entities. Lists are raw, holding ProbeType instances. getAllActive
 * restricts to active types.
 */
public interface ProbeTypesDao extends BaseDao {

    /**
     * Returns all ProbeType in DB
     * @return ProbeType[] or List of ProbeType instances
     */
    public abstract List getAllProbeTypes();

    /**
     * Returns all active Probe types in DB
     * @return List of ProbeType instances
     */
    public abstract List getAllActive();

    /**
     * Retrieve List of ProbeTypes for given param values
     * @param ProbeTypesFilter filter
     * @return ProbeType[] or List of ProbeType instances
     */
    public abstract List getProbeTypesByFilter(ProbeTypesFilter filter);

    /**
     * Return ProbeType for given id
     * @param id
     * @return ProbeType
     */
    public abstract ProbeType getProbeTypeById(long id);

    /**
     * Updates existing ProbeType in DB and returns new persisted instance
     * @param probetype
     * @return ProbeType
     */
    public abstract ProbeType updateProbeType(ProbeType probetype);

    /**
     * Saves new ProbeType in DB and returns new persisted instance
     * @param probetype
     * @return ProbeType
     */
    public abstract ProbeType saveProbeType(ProbeType probetype);

}
