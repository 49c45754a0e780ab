/*
 * Declares user data access: listing, filtered search, lookup by id or by credentials, update,
 * save, and listing roles.
 */
package org.velviria.model.persistence.dao;

import java.util.List;

import org.velviria.model.domain.User;
import org.velviria.model.filters.UserFilter;

public interface UserDao extends BaseDao{
	 List getAllUsers();
	 List getAllActive();
	 List getUserByFilter(UserFilter filter);
	 User getUserById(long userId);
	 /**
	  * Takes the password before the username, so callers must pass the arguments in that order.
	  */
	 User getUserByUsernameAndPass(String password, String username);
	 User updateUser(User user);
	 User saveUser(User user);
	List getAllRoles();
}
