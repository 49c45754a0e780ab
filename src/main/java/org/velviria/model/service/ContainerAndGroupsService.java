/*
 * Contract for saving or updating containers and batch groups, and for loading tubes, racks,
 * plates and batch groups by id.
 */
package org.velviria.model.service;

import org.velviria.model.domain.BatchGroup;
import org.velviria.model.domain.ContainerObject;
import org.velviria.model.domain.Plate;
import org.velviria.model.domain.Rack;
import org.velviria.model.domain.Tube;

public interface ContainerAndGroupsService {

    public ContainerObject saveOrUpdateContainer(ContainerObject object);


    public BatchGroup saveOrUpdateBatchGroup(BatchGroup object);


    public Tube getTubeById(Long id);


    public Rack getRackById(Long id);


    public Plate getPlateById(Long id);


    public BatchGroup getBatchGroupById(Long id);
}
