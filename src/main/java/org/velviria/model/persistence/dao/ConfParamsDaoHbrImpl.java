/*
 * Reads and updates configuration parameters keyed by code, and both value lookup and update go
 * through getParamByCode.
 */
package org.velviria.model.persistence.dao;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.velviria.model.domain.ConfParam;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ConfParamsDaoHbrImpl extends HibernateDaoSupport implements ConfParamsDao {

	/**
	 * Returns null both for a missing code and for a parameter whose value is null.
	 */
	public String getParamValue(String code) {
		ConfParam param = getParamByCode(code);
		if (param !=null){
			return param.getValue();
		}else {
			return null;
		}
	}

	public void updateParam(String code, String value) {
		ConfParam param = getParamByCode(code);
		// An unknown code is ignored silently, and no row is created.
		if (param !=null){
			param.setValue(value);
			getHibernateTemplate().update(param);
		}
	}

	public ConfParam getParamByCode(String code) {
		DetachedCriteria crit = DetachedCriteria.forClass(ConfParam.class);
		crit.add(Expression.eq("code", code));
		List found = getHibernateTemplate().findByCriteria(crit);
		// If several rows share a code, the first one returned is used.
		if (found!=null && found.size()>0){
			return (ConfParam)found.get(0);
		}else {
			return null;
		}
	}

}
