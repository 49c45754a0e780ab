package org.velviria.model.persistence.dao;

import java.util.List;

import org.velviria.model.domain.EthnicGroup;
import org.velviria.model.filters.EthnicGroupFilter;

/**
 * Data access for EthnicGroup entities. Lists are raw, so callers cast each element to
 * EthnicGroup. Update and save both hand back an instance read from the database, not the
 * argument.
 */
public interface EthnicGroupsDao extends BaseDao {

    /**
     * Returns all EthnicGroup in DB
     * @return EthnicGroup[] or List of EthnicGroup instances
     */
    public abstract List getAllEthnicGroups();

    /**
     * Retrieve List of EthnicGroups for given param values
     * @param EthnicGroupFilter filter
     * @return EthnicGroup[] or List of EthnicGroup instances
     */
    public abstract List getEthnicGroupsByFilter(EthnicGroupFilter filter);

    /**
     * Return EthnicGroup for given id
     * @param id
     * @return EthnicGroup
     */
    public abstract EthnicGroup getEthnicGroupById(long id);

    /**
     * Updates existing EthnicGroup in DB and returns new persisted instance
     * @param ethnicgroup
     * @return EthnicGroup
     */
    public abstract EthnicGroup updateEthnicGroup(EthnicGroup ethnicgroup);

    /**
     * Saves new EthnicGroup in DB and returns new persisted instance
     * @param ethnicgroup
     * @return EthnicGroup
     */
    public abstract EthnicGroup saveEthnicGroup(EthnicGroup ethnicgroup);

}
