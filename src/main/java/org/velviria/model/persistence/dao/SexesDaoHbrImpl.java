/*
 * Lists all Sex entities with an unfiltered HQL query through Spring's Hibernate template.
 */
package org.velviria.model.persistence.dao;

import java.util.List;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class SexesDaoHbrImpl extends HibernateDaoSupport implements SexesDao {

	public List getAllSexes() {
		return getHibernateTemplate().find("from Sex");
	}

}
