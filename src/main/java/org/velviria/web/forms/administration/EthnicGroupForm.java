/*
 * Holds an ethnic group's screen values as strings and converts them to a new EthnicGroup, to an
 * EthnicGroupFilter, and back into the form from either. The filter path carries only name and
 * active, so id, code and version are not touched by initializeFilterObject or
 * initializFormFromFilter. validate requires code and name.
 */
package org.velviria.web.forms.administration;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.EthnicGroup;
import org.velviria.model.filters.EthnicGroupFilter;
import org.velviria.utils.ParseUtils;
import org.velviria.web.forms.BaseValidatorForm;

public class EthnicGroupForm extends BaseValidatorForm {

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
	 * The returned object is new, and its id and version come from the parsed strings, so an edit
	 * keeps the record's identity and version. name and code are copied as submitted.
	 */
	public EthnicGroup createDomainObject(){
		EthnicGroup ethnicGroup = new EthnicGroup();
		ethnicGroup.setId(ParseUtils.parseLong(id)); 
		ethnicGroup.setName(name);
		ethnicGroup.setCode(code);
		ethnicGroup.setActive(ParseUtils.convertToBooleanNoNull(active));
		ethnicGroup.setVersion(ParseUtils.parseLong(version));
		return ethnicGroup;
	}
	
	public void initializeFilterObject(EthnicGroupFilter filter){
		filter.setName(ParseUtils.parseString(name));
		filter.setActive(ParseUtils.convertToBoolean(active));
	}
	
	public void initializFormFromFilter(EthnicGroupFilter filter){
		name = filter.getName();
		active = ParseUtils.convertToYNChar(filter.getActive());
	}
	
	/**
	 * Refills every field. The active flag is turned back with convertToYNChar, the same
	 * conversion used when reading a filter.
	 */
	public void initializFormFromDomainObject(EthnicGroup ethnicGroup){
		id = ParseUtils.convertLong(ethnicGroup.getId()); 
		name = ethnicGroup.getName();
		code = ethnicGroup.getCode();
		active = ParseUtils.convertToYNChar(ethnicGroup.getActive());
		version = ParseUtils.convertLong(ethnicGroup.getVersion());
	}	
			
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		ActionErrors errors = new ActionErrors();
		
		this.checkRequiredStrField(errors, code, "label.code");
		this.checkRequiredStrField(errors, name, "label.nameLong");

		return errors;
	}
}
