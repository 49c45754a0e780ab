/*
 * Holds a project's edit screen values as strings, together with disease id arrays and disease
 * lists for the page. initializFormFromDomainObject fills the scalar fields from a Project and
 * turns its disease list into diseaseIds. The two lists and availableDiseaseIds are set only
 * through their setters. validate requires name and code.
 */
package org.velviria.web.forms.administration;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.domain.Disease;
import org.velviria.model.domain.Project;
import org.velviria.utils.ParseUtils;
import org.velviria.web.forms.BaseValidatorForm;

public class EditProjectForm extends BaseValidatorForm {

	private String id;
	
	private String name;
	
	private String code;
	
	private String active;

	private String version;
	
	/**
	 * Ids of the diseases tied to the project, as strings, in the order of the project's disease
	 * list.
	 */
	private String[] diseaseIds;
	
	private List diseases;

	private String[] availableDiseaseIds;
	
	private List availableDiseases;
		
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

	public String[] getDiseaseIds() {
		return diseaseIds;
	}

	public void setDiseaseIds(String[] diseaseIds) {
		this.diseaseIds = diseaseIds;
	}

	public List getDiseases() {
		return diseases;
	}

	public void setDiseases(List diseases) {
		this.diseases = diseases;
	}

	public String[] getAvailableDiseaseIds() {
		return availableDiseaseIds;
	}

	public void setAvailableDiseaseIds(String[] availableDiseaseIds) {
		this.availableDiseaseIds = availableDiseaseIds;
	}

	public List getAvailableDiseases() {
		return availableDiseases;
	}

	public void setAvailableDiseases(List availableDiseases) {
		this.availableDiseases = availableDiseases;
	}
	
	public void initializFormFromDomainObject(Project project){
		id = ParseUtils.convertLong(project.getId()); 
		name = project.getName();
		code = project.getCode();
		active = ParseUtils.convertToYNChar(project.getActive());
		version = ParseUtils.convertLong(project.getVersion());
		// When the disease list is null or empty, diseaseIds is not assigned, so it keeps whatever
		// value it had before the call.
		if(project.getDiseases() != null && project.getDiseases().size() > 0){
			this.diseaseIds = new String[project.getDiseases().size()];
			for (int i = 0; i < project.getDiseases().size(); i++) {				
				// Each element is cast to Disease, so any other element type throws
				// ClassCastException, and a null id makes toString throw NullPointerException. For
				// diseases with ids 4 and 9 the array becomes {"4", "9"}.
				Disease disease = (Disease) project.getDiseases().get(i);
				this.diseaseIds[i] = disease.getId().toString();				
			}
		}
	}		
			
	/**
	 * No check covers diseaseIds, so a project with no selected diseases passes validation.
	 */
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		ActionErrors errors = new ActionErrors();
		
		this.checkRequiredStrField(errors, name, "label.nameLong");
		this.checkRequiredStrField(errors, code, "label.code");

		return errors;
	}
}
