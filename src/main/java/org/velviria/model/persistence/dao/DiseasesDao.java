/*
 * Declares listing, filtering, id lookup, save and update for diseases, mirroring the criteria DAO
 * but extending BaseDao.
 */
package org.velviria.model.persistence.dao;

import java.util.List;

import org.velviria.model.domain.Disease;
import org.velviria.model.filters.DiseasesFilter;

/**
 * interface for dao objects for Disease class
 */
public interface DiseasesDao extends BaseDao{
	
	public List getAllDiseases();
	
	public List getAllActive();
	
	public List getDiseasesByFilter(DiseasesFilter filter);
	
	/**
	 * Takes a primitive id, so a null id cannot be passed.
	 */
	public Disease getDiseaseById(long id);
	
	public Disease updateDisease(Disease disease);
	
	public Disease saveDisease(Disease disease);

}
