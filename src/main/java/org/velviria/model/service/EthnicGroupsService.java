/*
 * Contract for listing and filtering ethnic groups, loading one by id, and saving, updating, or
 * letting the presence of an id pick between those two.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.EthnicGroup;
import org.velviria.model.filters.EthnicGroupFilter;

public interface EthnicGroupsService {

    public List getAllEthnicGroups();


    public List getEthnicGroupsByFilter(EthnicGroupFilter filter);


    public EthnicGroup getEthnicGroupById(long id);


    public EthnicGroup updateEthnicGroup(EthnicGroup group);


    public EthnicGroup saveEthnicGroup(EthnicGroup group);


    public EthnicGroup saveOrUpdateEthnicGroup(EthnicGroup group);
}
