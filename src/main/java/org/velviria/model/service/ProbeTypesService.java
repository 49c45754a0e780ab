/*
 * Contract for reading probe types (all, active, filtered or by id) and for saving, updating, or
 * letting the id decide between them.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.ProbeType;
import org.velviria.model.filters.ProbeTypesFilter;

public interface ProbeTypesService {

    public List getAllProbeTypes();


    public List getAllActive();


    public List getProbeTypesByFilter(ProbeTypesFilter filter);


    public ProbeType getProbeTypeById(long probeTypeId);


    public ProbeType updateProbeType(ProbeType probeType);


    public ProbeType saveProbeType(ProbeType probeType);


    public ProbeType saveOrUpdateProbeType(ProbeType probeType);

}
