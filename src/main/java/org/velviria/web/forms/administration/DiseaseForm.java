/*
 * Holds a disease's screen values as strings and moves them between the request, a Disease and a
 * DiseasesFilter. createDomainObject builds a new Disease that includes id and version.
 * modifyDomainObject and initializeDomainObject write only name, code and active onto a Disease
 * the caller already has. The filter methods carry name, code and active between form and filter,
 * and initializFormFromDomainObject refills every field from a Disease. validate requires name and
 * code.
 */
package org.velviria.web.forms.administration;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.Disease;
import org.velviria.model.filters.DiseasesFilter;
import org.velviria.utils.ParseUtils;
import org.velviria.web.forms.BaseValidatorForm;

public class DiseaseForm extends BaseValidatorForm {


	private String id;
	
	private String name;
	
	private String code;
	
	private String active;

	private String version;
	
	public String getActive() {
		return this.active;
	}
	
	public void setActive(String active) {
		this.active = active;
	}
	
	public String getCode() {
		return this.code;
	}
	
	public void setCode(String code) {
		this.code = code;
	}	
	
	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
	}	
	
	public String getId() {
		return this.id;
	}
	
	public void setId(String id) {
		this.id = id;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Disease createDomainObject(){
		Disease disease = new Disease();
		disease.setId(ParseUtils.parseLong(id)); 
		disease.setName(name);
		disease.setCode(code);
		disease.setActive(ParseUtils.convertToBooleanNoNull(active));
		disease.setVersion(ParseUtils.parseLong(version));
		return disease;
	}
	
	/**
	 * id and version on the given disease are left as they were, so the caller's loaded identity
	 * and version survive. name and code pass through parseString here, whereas createDomainObject
	 * copies them unchanged.
	 */
	public void modifyDomainObject(Disease disease){
		disease.setName(ParseUtils.parseString(name));
		disease.setCode(ParseUtils.parseString(code));
		disease.setActive(ParseUtils.convertToBooleanNoNull(active));
	}
	
	/**
	 * Makes the same three assignments as modifyDomainObject and likewise leaves id and version
	 * untouched.
	 */
	public void initializeDomainObject(Disease disease){
		disease.setName(ParseUtils.parseString(name));
		disease.setCode(ParseUtils.parseString(code));
		disease.setActive(ParseUtils.convertToBooleanNoNull(active));
	}	
	
	/**
	 * Unlike the criterion form, code also reaches the filter, so a search can use both name and
	 * code.
	 */
	public void initializeFilterObject(DiseasesFilter filter){
		filter.setName(ParseUtils.parseString(name));
		filter.setCode(ParseUtils.parseString(code));
		filter.setActive(ParseUtils.convertToBoolean(active));
	}
	
	public void initializFormFromFilter(DiseasesFilter filter){
		name = filter.getName();
		code = filter.getCode();
		active = ParseUtils.convertToYNChar(filter.getActive());
	}	
	
	public void initializFormFromDomainObject(Disease disease){
		id = ParseUtils.convertLong(disease.getId()); 
		name = disease.getName();
		code = disease.getCode();
		active = ParseUtils.convertToYNChar(disease.getActive());
		version = ParseUtils.convertLong(disease.getVersion());
	}		
			
	/**
	 * Both checks run, one after the other, on the same errors object with no early return.
	 */
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		ActionErrors errors = new ActionErrors();
		
		this.checkRequiredStrField(errors, name, "label.nameLong");
		this.checkRequiredStrField(errors, code, "label.code");

		return errors;
	}
}
