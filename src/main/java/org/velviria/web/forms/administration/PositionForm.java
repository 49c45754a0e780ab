/*
 * Moves an MMCPosition's values between string fields and the domain and filter objects; unlike
 * the forms with a code, it has only id, name, active and version. createDomainObject builds a new
 * MMCPosition. initializeFilterObject and initializFormFromFilter carry name and active to and
 * from a PositionFilter, and initializFormFromDomainObject refills all four fields. validate
 * requires only the name.
 */
package org.velviria.web.forms.administration;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.MMCPosition;
import org.velviria.model.filters.PositionFilter;
import org.velviria.utils.ParseUtils;
import org.velviria.web.forms.BaseValidatorForm;

/**
 * Form for storing positions information.
 * 
 */
public class PositionForm extends BaseValidatorForm {

	private String id;
	
	private String name;
		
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
	 * name is copied as submitted, while the filter path passes it through parseString first.
	 * active uses the NoNull conversion here and the plain one for the filter.
	 */
	public MMCPosition createDomainObject(){
		MMCPosition position = new MMCPosition();
		position.setId(ParseUtils.parseLong(id)); 
		position.setName(name);
		position.setActive(ParseUtils.convertToBooleanNoNull(active));
		position.setVersion(ParseUtils.parseLong(version));
		return position;
	}
	
	public void initializeFilterObject(PositionFilter filter){
		filter.setName(ParseUtils.parseString(name));
		filter.setActive(ParseUtils.convertToBoolean(active));
	}
	
	public void initializFormFromFilter(PositionFilter filter){
		name = filter.getName();
		active = ParseUtils.convertToYNChar(filter.getActive());
	}	
		
	public void initializFormFromDomainObject(MMCPosition position){
		id = ParseUtils.convertLong(position.getId()); 
		name = position.getName();
		active = ParseUtils.convertToYNChar(position.getActive());
		version = ParseUtils.convertLong(position.getVersion());
	}	
	
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		ActionErrors errors = new ActionErrors();
				
		// name is the only required field; id, active and version go unchecked.
		this.checkRequiredStrField(errors, name, "label.nameLong");

		return errors;
	}
}
