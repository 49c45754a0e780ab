package org.velviria.model.persistence.dao;

import java.util.List;

import org.velviria.model.domain.Location;
import org.velviria.model.domain.LocationChange;
import org.velviria.model.domain.Probe;
import org.velviria.model.domain.Step;
import org.velviria.model.filters.ProbesFilter;

/**
 * Data access for probes and their locations, steps and location changes. Lists are raw.
 */
public interface ProbesDao extends BaseDao {

    public abstract Probe getProbeById(Long probeId);

    public abstract List getProbesByFilter(ProbesFilter filter);

    public abstract Probe saveProbe(Probe probe);

    public abstract Probe updateProbe(Probe probe);

    public abstract Location getLocationById(Long locationId);

    public abstract Location getFirstLocation(Long stepId);

    /**
     * Children are looked up by both a location id and a project id.
     */
    public abstract List getChildrenLocations(Long locationId, Long projectId);

    public abstract Step getStepById(Long stepId);

    public abstract Step saveStep(Step step);

    public abstract Step updateStep(Step step);

    public abstract Location saveLocation(Location location);
    
    public abstract void registerMovement(LocationChange locationChange);

    /**
     * Takes the Probe itself rather than its id.
     */
    public abstract List getProbeSteps(Probe probe);

	/**
	 * Retrieve a list of all probes in the system by a given filter
	 * @param filter
	 * @return List of Probe 
	 */
	public abstract List getAllProbesByFilter(ProbesFilter filter);
    
}
