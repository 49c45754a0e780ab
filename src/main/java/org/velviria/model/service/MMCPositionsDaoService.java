/*
 * Delegates MMC position reads and writes to an MMCPositionsDao. getAllPositions maps to the dao's
 * getAllMMCPositions, and getAllActive returns what the dao treats as active. saveOrUpdatePosition
 * uses the id to choose between this class's updatePosition and savePosition.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.MMCPosition;
import org.velviria.model.filters.PositionFilter;
import org.velviria.model.persistence.dao.MMCPositionsDao;

public class MMCPositionsDaoService implements MMCPositionsService {

    private MMCPositionsDao dao;

    public MMCPositionsDao getDao() {
        return dao;
    }

    /**
     * Must be set before any call, since every method uses dao.
     */
    public void setDao(MMCPositionsDao dao) {
        this.dao = dao;
    }

    //-------------------------------------------------------------------------------
    // POSITIONS service
    //-------------------------------------------------------------------------------

    public List getAllPositions() {
        // The service method name differs from the dao method it forwards to, so a rename on
        // either side has to keep the pair matched.
        return dao.getAllMMCPositions();
    }


    public List getAllActive() {
        return dao.getAllActive();
    }


    public List getPositionsByFilter(PositionFilter filter) {
        return dao.getPositionsByFilter(filter);
    }


    public MMCPosition getPositionById(long positionId) {
        return dao.getPositionById(positionId);
    }


    public MMCPosition updatePosition(MMCPosition position) {
        return dao.updatePosition(position);
    }


    public MMCPosition savePosition(MMCPosition position) {
        return dao.savePosition(position);
    }


    public MMCPosition saveOrUpdatePosition(MMCPosition position) {
        // For example, a position with an id is updated and one with a null id is saved as new; a
        // null position throws NullPointerException.
        if (position.getId() != null)
            return updatePosition(position);
        else
            return savePosition(position);
    }
}
