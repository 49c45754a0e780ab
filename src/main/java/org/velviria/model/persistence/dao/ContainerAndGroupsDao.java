/*
 * Persistence operations for containers and batch groups: saving, updating, and loading tubes,
 * racks, plates and groups by id. In the Hibernate implementation, save and update return the
 * object passed in.
 */
package org.velviria.model.persistence.dao;

import org.velviria.model.domain.BatchGroup;
import org.velviria.model.domain.ContainerObject;
import org.velviria.model.domain.Plate;
import org.velviria.model.domain.Rack;
import org.velviria.model.domain.Tube;

public interface ContainerAndGroupsDao extends BaseDao {

	public ContainerObject saveContainer(ContainerObject container);
	
	public ContainerObject updateContainer(ContainerObject container);
	
	public BatchGroup saveBatchGroup(BatchGroup batchGroup);
	
	public BatchGroup updateBatchGroup(BatchGroup batchGroup);
	
	public Tube getTubeById(Long id);
	
	public Rack getRackById(Long id);
	
	public Plate getPlateById(Long id);
	
	public BatchGroup getBatchGroupById(Long id);
}
