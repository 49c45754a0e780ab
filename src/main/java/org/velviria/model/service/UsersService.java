/*
 * Declares the user operations: a getter for the positions service, filtered and full user
 * listings, lookup by id or by password and username, saving, and listing all roles.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.User;
import org.velviria.model.filters.UserFilter;

public interface UsersService {

	public MMCPositionsService getPositionsService();

    public List getUsersByFilter(UserFilter userFilter);

    public User getUserById(long userId);
    public User getUserByUsernameAndPass(String password, String username);
    public User updateUser(User user);
    public User saveUser(User user);
    public User saveOrUpdateUser(User user);

    public List getAllUsers();
    public List getAllRoles();

}
