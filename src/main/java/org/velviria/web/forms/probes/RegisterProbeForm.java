/*
 * Carries the fields for registering a probe: patient, request, analysis term, probe type and
 * tube, plus criteria and project selections. Struts binds the request parameters through the
 * setters and then calls validate, which gathers every failed check into one ActionErrors. The
 * List fields are only stored and returned and take no part in validate.
 */
package org.velviria.web.forms.probes;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.web.forms.BaseValidatorForm;

public class RegisterProbeForm extends BaseValidatorForm {
    private String patientId;
    private String requestId;
    private String analysisTerm;
    private String probeTypeId;
    private String tubeId;
    private List probeTypesList;

    /**
     * Each selection group pairs two Lists with two String arrays; validate looks only at the
     * chosen arrays, so availableCriteria and availableCriteriaList may be null or empty without
     * any error.
     */
    private List availableCriteriaList;
    private List criteriaList;
    private String [] availableCriteria;
    private String [] chosenCriteria;

    /**
     * Same layout as the criteria group above: only chosenProjects is checked, while
     * availableProjectsList, projectsList and availableProjects are simply stored.
     */
    private List availableProjectsList;
    private List projectsList;
    private String [] availableProjects;
    private String [] chosenProjects;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getAnalysisTerm() {
        return analysisTerm;
    }

    public void setAnalysisTerm(String analysisTerm) {
        this.analysisTerm = analysisTerm;
    }

    public String getProbeTypeId() {
        return probeTypeId;
    }

    public void setProbeTypeId(String probeTypeId) {
        this.probeTypeId = probeTypeId;
    }

    public String getTubeId() {
        return tubeId;
    }

    public void setTubeId(String tubeId) {
        this.tubeId = tubeId;
    }

    public List getProbeTypesList() {
        return probeTypesList;
    }

    public void setProbeTypesList(List probeTypesList) {
        this.probeTypesList = probeTypesList;
    }

    public List getAvailableCriteriaList() {
        return availableCriteriaList;
    }

    public void setAvailableCriteriaList(List availableCriteriaList) {
        this.availableCriteriaList = availableCriteriaList;
    }

    public List getCriteriaList() {
        return criteriaList;
    }

    public void setCriteriaList(List criteriaList) {
        this.criteriaList = criteriaList;
    }

    public String[] getAvailableCriteria() {
        return availableCriteria;
    }

    public void setAvailableCriteria(String[] availableCriteria) {
        this.availableCriteria = availableCriteria;
    }

    public String[] getChosenCriteria() {
        return chosenCriteria;
    }

    public void setChosenCriteria(String[] chosenCriteria) {
        this.chosenCriteria = chosenCriteria;
    }

    public List getAvailableProjectsList() {
        return availableProjectsList;
    }

    public void setAvailableProjectsList(List availableProjectsList) {
        this.availableProjectsList = availableProjectsList;
    }

    public List getProjectsList() {
        return projectsList;
    }

    public void setProjectsList(List projectsList) {
        this.projectsList = projectsList;
    }

    public String[] getAvailableProjects() {
        return availableProjects;
    }

    public void setAvailableProjects(String[] availableProjects) {
        this.availableProjects = availableProjects;
    }

    public String[] getChosenProjects() {
        return chosenProjects;
    }

    public void setChosenProjects(String[] chosenProjects) {
        this.chosenProjects = chosenProjects;
    }

    @Override
    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
         ActionErrors errors = new ActionErrors();
        // All five scalar fields are listed twice, first in the required checks and then in the
        // long checks, so each has to be present and also pass checkLongField; patientId and
        // requestId are passed error keys where the other calls pass label keys.
        checkRequiredStrField(errors, patientId, "error.choosePatient");
        checkRequiredStrField(errors, requestId, "error.chooseRequest");
        checkRequiredStrField(errors, analysisTerm, "label.daysToComplete");
        checkRequiredStrField(errors, probeTypeId, "label.probeType");
        checkRequiredStrField(errors, tubeId, "label.tube");
        // analysisTerm goes through the same long check as the ID fields.
        checkLongField(errors, analysisTerm, "label.daysToComplete");
        checkLongField(errors, tubeId, "label.tube");
        checkLongField(errors, probeTypeId, "label.probeType");
        checkLongField(errors, patientId, "error.choosePatient");
        checkLongField(errors, requestId, "error.chooseRequest");
        // A null array and a zero-length array both add error.chooseCriteria; a single chosen
        // value such as {"3"} is enough to pass.
        if(chosenCriteria==null || chosenCriteria.length==0)
        {
            addError(errors, "error.chooseCriteria");
        }
        // Projects follow the same rule as criteria: at least one value must be chosen, and null
        // counts as none.
        if(chosenProjects==null || chosenProjects.length==0)
        {
            addError(errors, "error.chooseProject");
        }
        return errors;
    }
}
