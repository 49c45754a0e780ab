package org.velviria.model.persistence.dao;

import org.velviria.model.domain.ConfParam;

public interface ConfParamsDao extends BaseDao {

	public String getParamValue(String code);
	
	/**
	 * Changes existing parameters only and never creates one.
	 */
	public void updateParam(String code, String value);
	
	/**
	 * 
	 * @param code
	 * @return ConfParam object that has code=code or null
	 */
	public ConfParam getParamByCode(String code);
	
}
