/*
 * Contract for reading MMC positions (all, active, filtered or by id) and for saving, updating, or
 * choosing between them by whether an id is set.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.MMCPosition;
import org.velviria.model.filters.PositionFilter;

public interface MMCPositionsService {

    public List getAllPositions();


    public List getAllActive();


    public List getPositionsByFilter(PositionFilter filter);


    public MMCPosition getPositionById(long positionId);


    public MMCPosition updatePosition(MMCPosition position);


    public MMCPosition savePosition(MMCPosition position);


    public MMCPosition saveOrUpdatePosition(MMCPosition position);
}
