package org.velviria.model.persistence.dao;

import java.util.List;

import org.velviria.model.domain.MMCPosition;
import org.velviria.model.filters.PositionFilter;

/**
 * Data access for MMCPosition entities. Returned lists are raw, so each element must be cast to
 * MMCPosition. getAllActive differs from getAllMMCPositions only by restricting to active
 * positions.
 */
public interface MMCPositionsDao extends BaseDao {

    /**
     * Returns all positions in DB
     * @return List of MMCPosition instances
     */
    public abstract List getAllMMCPositions();

    /**
     * Returns all active positions in DB
     * @return List of MMCPosition instances
     */
    public abstract List getAllActive();
    
    /**
     * Retrieve List of positions for given param values
     * @param PositionFilter filter
     * @return List of MMCPosition instances
     */
    public abstract List getPositionsByFilter(PositionFilter filter);

    /**
     * Return MMCPosition for given id
     * @param positionId
     * @return MMCPosition
     */
    public abstract MMCPosition getPositionById(long positionId);

    /**
     * Updates existing MMCPosition in DB and returns new persisted instance
     * @param position
     * @return MMCPosition
     */
    public abstract MMCPosition updatePosition(MMCPosition position);

    /**
     * Saves new MMCPosition in DB and returns new persisted instance
     * @param position
     * @return MMCPosition
     */
    public abstract MMCPosition savePosition(MMCPosition position);

}
