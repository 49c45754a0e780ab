/*
 * Holds the fields for registering a step: project, kind, notes and the previous step, plus two
 * Lists. It extends ActionForm directly and overrides no validate, so no check runs on these
 * strings here, and projectId, kindId and prevStepId reach the action as unparsed text.
 */
package org.velviria.web.forms.probes;

import java.util.List;

import org.apache.struts.action.ActionForm;

public class RegisterStepForm extends ActionForm {
    private String projectId;
    private String kindId;
    private String notes;
    private String prevStepId;
    /**
     * projectsList and nomStepsList are only stored and returned; nothing in this class fills or
     * reads them.
     */
    private List projectsList;

    private List nomStepsList;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getKindId() {
        return kindId;
    }

    public void setKindId(String kindId) {
        this.kindId = kindId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPrevStepId() {
        return prevStepId;
    }

    public void setPrevStepId(String prevStepId) {
        this.prevStepId = prevStepId;
    }

    public List getProjectsList() {
        return projectsList;
    }

    public void setProjectsList(List projectsList) {
        this.projectsList = projectsList;
    }

    public List getNomStepsList() {
        return nomStepsList;
    }

    public void setNomStepsList(List nomStepsList) {
        this.nomStepsList = nomStepsList;
    }
}
