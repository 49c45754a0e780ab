/*
 * Delegates ethnic group listing, filtering, lookup by id and storage to an EthnicGroupsDao.
 * saveOrUpdateEthnicGroup decides between update and save from the group's id and goes through
 * this class's own methods, so both paths return whatever the dao returns.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.EthnicGroup;
import org.velviria.model.filters.EthnicGroupFilter;
import org.velviria.model.persistence.dao.EthnicGroupsDao;

public class EthnicGroupsDaoService implements EthnicGroupsService {

    private EthnicGroupsDao dao;

    public EthnicGroupsDao getDao() {
        return dao;
    }

    /**
     * Required before any call; until set, every method hits a null dao.
     */
    public void setDao(EthnicGroupsDao dao) {
        this.dao = dao;
    }

    //-------------------------------------------------------------------------------
    // ETHNIC GROUPS service
    //-------------------------------------------------------------------------------


    public List getAllEthnicGroups() {
        return dao.getAllEthnicGroups();
    }


    public List getEthnicGroupsByFilter(EthnicGroupFilter filter) {
        return dao.getEthnicGroupsByFilter(filter);
    }


    public EthnicGroup getEthnicGroupById(long id) {
        return dao.getEthnicGroupById(id);
    }


    public EthnicGroup updateEthnicGroup(EthnicGroup group) {
        return dao.updateEthnicGroup(group);
    }


    public EthnicGroup saveEthnicGroup(EthnicGroup group) {
        return dao.saveEthnicGroup(group);
    }


    public EthnicGroup saveOrUpdateEthnicGroup(EthnicGroup group) {
        // A non-null id updates the existing group and a null id saves a new one; a null group
        // throws NullPointerException here.
        if (group.getId() != null) {
            return updateEthnicGroup(group);
        } else
            return saveEthnicGroup(group);
    }
}
