/*
 * Links the probe search page to a ProbesFilter. The form holds the criteria as strings,
 * initializeFilterObject parses them into the filter, and initializFormFromFilter turns a filter's
 * values back into strings. validate checks the two dates and four location IDs. patientNameInfo,
 * usersList and projectsList are copied in neither direction; they are only stored and returned
 * through their accessors.
 */
package org.velviria.web.forms.probes;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.model.filters.ProbesFilter;
import org.velviria.utils.ParseUtils;
import org.velviria.web.forms.BaseValidatorForm;
import org.velviria.web.forms.search.SearchValidatorForm;

public class SearchProbeForm extends BaseValidatorForm implements SearchValidatorForm {
    private String id;
    private String regFromDate;
    private String regToDate;
    private String creatorId;
    private String senderId;
    private String projectId;
    private String patientId;
    private String requestId;
    private String tubeId;
    private String rackId;
    private String plateId;
    private String batchGroupId;

    /**
     * term is the only criterion copied as text in both directions rather than parsed into a
     * number or a date.
     */
    private String term;
    private String patientNameInfo;
    private List usersList;
    private List projectsList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegFromDate() {
        return regFromDate;
    }

    public void setRegFromDate(String regFromDate) {
        this.regFromDate = regFromDate;
    }

    public String getRegToDate() {
        return regToDate;
    }

    public void setRegToDate(String regToDate) {
        this.regToDate = regToDate;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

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

    public String getTubeId() {
        return tubeId;
    }

    public void setTubeId(String tubeId) {
        this.tubeId = tubeId;
    }

    public String getRackId() {
        return rackId;
    }

    public void setRackId(String rackId) {
        this.rackId = rackId;
    }

    public String getPlateId() {
        return plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public String getBatchGroupId() {
        return batchGroupId;
    }

    public void setBatchGroupId(String batchGroupId) {
        this.batchGroupId = batchGroupId;
    }

    public String getPatientNameInfo() {
        return patientNameInfo;
    }

    public void setPatientNameInfo(String patientNameInfo) {
        this.patientNameInfo = patientNameInfo;
    }

    public List getUsersList() {
        return usersList;
    }

    public void setUsersList(List usersList) {
        this.usersList = usersList;
    }

    public List getProjectsList() {
        return projectsList;
    }

    public void setProjectsList(List projectsList) {
        this.projectsList = projectsList;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void initializeFilterObject(ProbesFilter filter)
    {
        // Every numeric criterion goes through ParseUtils.parseLong, including id, creator,
        // sender, patient, request and project, which validate does not check, so how those fields
        // behave on non-numeric text depends on parseLong.
        filter.setId(ParseUtils.parseLong(id));
        filter.setCreatorId(ParseUtils.parseLong(creatorId));
        filter.setSenderId(ParseUtils.parseLong(senderId));
        filter.setPatientId(ParseUtils.parseLong(patientId));
        filter.setRequestId(ParseUtils.parseLong(requestId));
        filter.setTubeId(ParseUtils.parseLong(tubeId));
        filter.setRackId(ParseUtils.parseLong(rackId));
        filter.setPlateId(ParseUtils.parseLong(plateId));
        filter.setBatchGroupId(ParseUtils.parseLong(batchGroupId));

        // validate runs checkDateField on these same two strings before this parse.
        filter.setRegFromDate(ParseUtils.parseDate(regFromDate));
        filter.setRegToDate(ParseUtils.parseDate(regToDate));
        filter.setProjectId(ParseUtils.parseLong(projectId));
        filter.setTerm(ParseUtils.parseString(term));


    }

    /**
     * Reverse of initializeFilterObject: it writes the same thirteen fields that method reads,
     * taking each value from the matching getter on the filter.
     */
    public void initializFormFromFilter(ProbesFilter filter)
    {
        id = ParseUtils.parseString(filter.getId());
        creatorId = ParseUtils.parseString(filter.getCreatorId());
        senderId = ParseUtils.parseString(filter.getSenderId());
        patientId = ParseUtils.parseString(filter.getPatientId());
        requestId = ParseUtils.parseString(filter.getRequestId());
        tubeId = ParseUtils.parseString(filter.getTubeId());
        rackId = ParseUtils.parseString(filter.getRackId());
        plateId = ParseUtils.parseString(filter.getPlateId());
        batchGroupId = ParseUtils.parseString(filter.getBatchGroupId());

        // Dates use convertDate rather than parseString to turn the filter's date values back into
        // field text.
        regFromDate = ParseUtils.convertDate(filter.getRegFromDate());
        regToDate = ParseUtils.convertDate(filter.getRegToDate());
        projectId = ParseUtils.parseString(filter.getProjectId());
        term = ParseUtils.parseString(filter.getTerm());
    }
    

    /**
     * Only the two dates and the tube, rack, plate and batch group IDs are checked, and no field
     * is required, so an all-empty form returns an empty ActionErrors.
     */
    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        ActionErrors errors = new ActionErrors();
        checkDateField(errors, regFromDate, "label.registeredAfter");
        checkDateField(errors, regToDate, "label.registeredBefore");
        checkLongField(errors, tubeId, "label.tubeRegNum");
        checkLongField(errors, rackId, "label.rackRegNum");
        checkLongField(errors, plateId, "label.plateRegNum");
        checkLongField(errors, batchGroupId, "label.batchGroupRegNum");
        return errors;
    }
}
