/*
 * Looks up Patient rows with Hibernate criteria run through the HibernateTemplate from
 * HibernateDaoSupport. getPatientById matches the id property and returns the first hit or null.
 * getPatientsByFilter turns each non-null filter field into an ANDed restriction, adds a
 * DossierRecord subquery when a project is given, and pages the result. A null filter yields null
 * rather than every patient.
 */
package org.velviria.model.persistence.dao;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Subqueries;
import org.velviria.model.domain.DossierRecord;
import org.velviria.model.domain.Patient;
import org.velviria.model.filters.PatientsFilter;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class PatientsDaoHbrImpl extends HibernateDaoSupport implements PatientsDao {

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.PatientsDao#getPatientById(java.lang.Long)
     */
    public Patient getPatientById(Long patientId) {
		DetachedCriteria crit = DetachedCriteria.forClass(Patient.class);
		crit.add(Expression.eq("id", patientId));
		List patients = getHibernateTemplate().findByCriteria(crit);
		if(patients!=null && patients.size()>0)
		{
		    return (Patient)patients.get(0);
		}
        return null;
    }

    /* (non-Javadoc)
     * @see org.velviria.model.persistence.dao.PatientsDao#getPatientsByFilter(org.velviria.model.filters.PatientsFilter)
     */
    public List getPatientsByFilter(PatientsFilter filter) {
        if (filter==null)
        {
            return null;
        }
		DetachedCriteria crit = DetachedCriteria.forClass(Patient.class);
		if(filter.getFirstName()!=null)
		{
		    // Text fields get a trailing %, so they match by prefix: the family name "Sm" becomes
		    // "Sm%" and finds "Smith". Plain like is used here, not ilike.
		    crit.add(Expression.like("firstName", filter.getFirstName()+"%"));
		}
		if(filter.getFamilyName()!=null)
		{
		    crit.add(Expression.like("familyName", filter.getFamilyName()+"%"));
		}
		if(filter.getUniqueNumber()!=null)
		{
		    crit.add(Expression.like("uniqueNumber", filter.getUniqueNumber()+"%"));
		}
		if(filter.getInitials()!=null)
		{
		    crit.add(Expression.like("initials", filter.getInitials()+"%"));
		}
		if(filter.getSexId()!=null)
		{
		    // Sex and ethnic group are compared through the id of each association, so the filter
		    // holds only ids.
		    crit.add(Expression.eq("sex.id", filter.getSexId()));
		}
		if(filter.getEthnicGroupId()!=null)
		{
		    crit.add(Expression.eq("ethnicGroup.id", filter.getEthnicGroupId()));
		}
		if(filter.getBirthDay()!=null)
		{
		    // Day, month and year are separate equalities, so giving only a year of 1980 finds
		    // every patient born that year.
		    crit.add(Expression.eq("birthDay", filter.getBirthDay()));
		}
		if(filter.getBirthMonth()!=null)
		{
		    crit.add(Expression.eq("birthMonth", filter.getBirthMonth()));
		}
		if(filter.getBirthYear()!=null)
		{
		    crit.add(Expression.eq("birthYear", filter.getBirthYear()));
		}
		if(filter.getRegFromDate()!=null)
		{
		    // Both registration bounds are inclusive, and either one can be set alone to give an
		    // open-ended range.
		    crit.add(Expression.ge("registrationDate", filter.getRegFromDate()));
		}
		if(filter.getRegToDate()!=null)
		{
		    crit.add(Expression.le("registrationDate", filter.getRegToDate()));
		}
		
		if(filter.getProjectId()!=null)
		{
		    DetachedCriteria patQuery = DetachedCriteria.forClass(DossierRecord.class);
		    patQuery.add(Expression.eq("project.id", filter.getProjectId()));
		    patQuery.setProjection(Property.forName("id"));
		    // The subquery selects the ids of DossierRecord rows for the project, and keeps only
		    // the patients whose own id is among them.
		    crit.add(Subqueries.propertyIn("id", patQuery));
		}
		
		// The offset and the unboxed max-result count page the result, so getCriteriaMaxResult
		// must not be null.
		return getHibernateTemplate().findByCriteria(crit, filter.getCriteriaFirstResult(), filter.getCriteriaMaxResult().intValue());
    }

}
