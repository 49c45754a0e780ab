/*
 * Declares no methods; DAO interfaces extend it as a common type.
 */
package org.velviria.model.persistence.dao;

public interface BaseDao {

}
