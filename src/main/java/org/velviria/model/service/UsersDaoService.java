/*
 * Serves user lookups, login by username and password, listings, saving and role listing by
 * delegating each call to an injected UserDao. It also holds an injected MMCPositionsService,
 * which it only hands out through its getter. Saving picks insert or update by whether the user
 * already has an id.
 */
package org.velviria.model.service;

import java.util.List;

import org.velviria.model.domain.User;
import org.velviria.model.filters.UserFilter;
import org.velviria.model.persistence.dao.UserDao;

public class UsersDaoService implements UsersService {

    UserDao dao;
    MMCPositionsService positionsService;

    public UserDao getDao() {
        return dao;
    }

    public void setDao(UserDao dao) {
        this.dao = dao;
    }

    public MMCPositionsService getPositionsService() {
        return positionsService;
    }

    public void setPositionsService(MMCPositionsService positionsService) {
        this.positionsService = positionsService;
    }

    public List getUsersByFilter(UserFilter userFilter) {
        return dao.getUserByFilter(userFilter);
    }


    public User getUserById(long userId) {
        return dao.getUserById(userId);
    }

    /**
     * Takes the password first and the username second, and passes them to the DAO in that same
     * order.
     */
    public User getUserByUsernameAndPass(String password, String username) {
        return dao.getUserByUsernameAndPass(password, username);
    }

    public User updateUser(User user) {
        return dao.updateUser(user);
    }

    public User saveUser(User user) {
        return dao.saveUser(user);
    }

    /**
     * A non-null id routes the user to updateUser, and a null id routes it to saveUser.
     */
    public User saveOrUpdateUser(User user) {
        if (user.getId() != null) {
            return updateUser(user);
        } else {
            return saveUser(user);
    	}
    }

    public List getAllUsers() {
        return dao.getAllUsers();
    }

    public List getAllRoles() {
        return dao.getAllRoles();
    }

}
