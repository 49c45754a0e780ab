/*
 * Declares a single query that lists every sex record.
 */
package org.velviria.model.persistence.dao;

import java.util.List;

public interface SexesDao extends BaseDao {
	public List getAllSexes();
}
