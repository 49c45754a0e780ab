/*
 * Service over ContainerAndGroupsDao for storing containers and batch groups and for loading
 * tubes, racks, plates and batch groups by id. The two saveOrUpdate methods pick the dao's update
 * or save call by whether the object already has an id. The lookups delegate directly.
 */
package org.velviria.model.service;

import org.velviria.model.domain.BatchGroup;
import org.velviria.model.domain.ContainerObject;
import org.velviria.model.domain.Plate;
import org.velviria.model.domain.Rack;
import org.velviria.model.domain.Tube;
import org.velviria.model.persistence.dao.ContainerAndGroupsDao;

public class ContainerAndGroupsDaoService implements ContainerAndGroupsService {

    private ContainerAndGroupsDao dao;

    public ContainerAndGroupsDao getDao() {
        return dao;
    }

    /**
     * Required before any call; without it every method dereferences a null dao.
     */
    public void setDao(ContainerAndGroupsDao dao) {
        this.dao = dao;
    }

    //-------------------------------------------------------------------------------
    // containers and groups service
    //-------------------------------------------------------------------------------

    public ContainerObject saveOrUpdateContainer(ContainerObject object) {

        // A non-null id means the object is treated as already stored and is updated; a null id
        // means it is saved as new. The object the dao returns is passed back, and a null argument
        // throws NullPointerException here.
        if (object.getId() != null)
            return dao.updateContainer(object);
        else
            return dao.saveContainer(object);
    }


    public BatchGroup saveOrUpdateBatchGroup(BatchGroup object) {

        // Same id rule as for containers, applied to the dao's batch group update and save calls.
        if (object.getId() != null)
            return dao.updateBatchGroup(object);
        else
            return dao.saveBatchGroup(object);
    }


    public Tube getTubeById(Long id) {
        return dao.getTubeById(id);
    }


    public Rack getRackById(Long id) {
        return dao.getRackById(id);
    }


    public Plate getPlateById(Long id) {
        return dao.getPlateById(id);
    }


    public BatchGroup getBatchGroupById(Long id) {
        return dao.getBatchGroupById(id);
    }
}
