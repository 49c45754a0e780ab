/*
 * Holds a criterion's screen values as strings and converts them both ways. createDomainObject
 * builds a new Criterion from the strings. initializeFilterObject copies name and active onto a
 * CriteriaFilter. The two initializForm methods fill the strings back from a filter or from a
 * Criterion. validate, which Struts calls with the mapping and request, requires code and name.
 */
package org.velviria.web.forms.administration;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.Criterion;
import org.velviria.model.filters.CriteriaFilter;
import org.velviria.utils.ParseUtils;
import org.velviria.web.forms.BaseValidatorForm;

public class CriterionForm extends BaseValidatorForm {

	/**
	 * Every field is a String so that any submitted text can be held. Conversion to numbers and
	 * booleans happens only in the copy methods.
	 */
	private String id;
	
	private String name;
	
	private String code;
	
	private String active;

	private String version;
	
	public String getId() {
		return this.id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return this.code;
	}
	
	public void setCode(String code) {
		this.code = code;
	}	
	
	public String getActive() {
		return this.active;
	}
	
	public void setActive(String active) {
		this.active = active;
	}	
	
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * id and version are parsed back to longs, so the new Criterion carries the identity and
	 * version of the edited record. name and code are copied as submitted. active goes through the
	 * NoNull conversion here, while the filter path uses the plain convertToBoolean.
	 */
	public Criterion createDomainObject(){
		Criterion criterion = new Criterion();
		criterion.setId(ParseUtils.parseLong(id)); 
		criterion.setName(name);
		criterion.setCode(code);
		criterion.setActive(ParseUtils.convertToBooleanNoNull(active));
		criterion.setVersion(ParseUtils.parseLong(version));
		return criterion;
	}
	
	public void initializeFilterObject(CriteriaFilter filter){
		filter.setName(ParseUtils.parseString(name));
		filter.setActive(ParseUtils.convertToBoolean(active));
	}
	
	/**
	 * Only name and active come from the filter; id, code and version keep their current values.
	 */
	public void initializFormFromFilter(CriteriaFilter filter){
		name = filter.getName();
		active = ParseUtils.convertToYNChar(filter.getActive());
	}
	
	public void initializFormFromDomainObject(Criterion criterion){
		id = ParseUtils.convertLong(criterion.getId()); 
		name = criterion.getName();
		code = criterion.getCode();
		active = ParseUtils.convertToYNChar(criterion.getActive());
		version = ParseUtils.convertLong(criterion.getVersion());
	}	
			
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		ActionErrors errors = new ActionErrors();
		
		this.checkRequiredStrField(errors, code, "label.code");
		this.checkRequiredStrField(errors, name, "label.nameLong");

		return errors;
	}
}
