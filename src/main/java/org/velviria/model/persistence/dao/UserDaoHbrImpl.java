package org.velviria.model.persistence.dao;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.velviria.model.domain.User;
import org.velviria.model.filters.UserFilter;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class UserDaoHbrImpl extends HibernateDaoSupport implements UserDao {

	/**
	 * Returns the list of all users.
	 * 
	 * @return the list of all users
	 */
	public List getAllUsers() {
		return this.getHibernateTemplate().find("from User");
	}
	
	public List getAllActive() {
		DetachedCriteria crit = DetachedCriteria.forClass(User.class);
		crit.add(Expression.eq("active", Boolean.TRUE));
		
		return getHibernateTemplate().findByCriteria(crit);
	}
	
	/**
	 * Returns the list of users found by filter data.
	 * 
	 * @param filter user search filter
	 * @return the list of found users
	 */
	public List getUserByFilter(UserFilter filter) {
		if (filter != null) {
			DetachedCriteria crit = DetachedCriteria.forClass(User.class);
			if (filter.getFirstName() != null) {
				crit.add(
						Expression.like("firstName", filter.getFirstName() + "%"));
			}
			if (filter.getFamilyName() != null) {
				crit.add(
						Expression.like("familyName", filter.getFamilyName() + "%"));
			}
			if (filter.getUserName() != null) {
				crit.add(
						Expression.like("userName", filter.getUserName() + "%"));
			}
			if (filter.getActive() != null) {
				crit.add(Expression.eq("active", filter.getActive()));
			}
			
			return getHibernateTemplate().findByCriteria(crit, filter.getCriteriaFirstResult(), filter.getCriteriaMaxResult());
		} else {
			return getAllUsers();
		}
	}

	/**
	 * Returns a user by it's id.
	 * 
	 * @param userId user's id
	 * @return user with the specified id
	 */
	public User getUserById(long userId) {
		DetachedCriteria crit = DetachedCriteria.forClass(User.class);
		crit.add(Expression.eq("id", new Long(userId)));
		
		List result = getHibernateTemplate().findByCriteria(crit);
		
		if (result != null && result.size() > 0) {
			return (User) result.get(0);
		} else {
			return null;
		}
	}

	public User getUserByUsernameAndPass(String password, String username) {
		DetachedCriteria crit = DetachedCriteria.forClass(User.class);
		crit.add(Expression.eq("userName", username));
		crit.add(Expression.eq("password", password));
		
		List result = getHibernateTemplate().findByCriteria(crit);
		
		if (result != null && result.size() > 0) {
			return (User) result.get(0);
		} else {
			return null;
		}
	}
	
	public User updateUser(User user) {
		getHibernateTemplate().update(user);
		return getUserById(user.getId());
	}

	public User saveUser(User user) {
		Serializable savedId = getHibernateTemplate().save(user);

		return getUserById((Long)savedId);
	}
	
	/**
	 * Returns the list of all roles.
	 * 
	 * @return the list of all roles
	 */
	public List getAllRoles() {
		return this.getHibernateTemplate().find("from Role");
	}
}
