/*
 * Holds the text fields posted when an item's movement is registered and checks them in validate
 * before the action sees them. Struts fills the fields through the setters and then calls
 * validate, and a non-empty ActionErrors result marks the submission as failed. Identifiers stay
 * strings here, so their numeric checks happen in validate rather than when the fields are bound.
 */
package org.velviria.web.forms.probes;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.velviria.utils.StringUtils;
import org.velviria.web.forms.BaseValidatorForm;

public class RegisterMovementForm extends BaseValidatorForm {
    private String stepId;
    private String prevLocationId;
    private String tubeId;
    private String rackId;
    private String plateId;
    private String batchGroupId;
    private String coordinates;

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getPrevLocationId() {
        return prevLocationId;
    }

    public void setPrevLocationId(String prevLocationId) {
        this.prevLocationId = prevLocationId;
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

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
         ActionErrors errors = new ActionErrors();
        // stepId is the only field that must be present; it also goes through the long check,
        // which the other IDs get without being required.
        checkRequiredStrField(errors, stepId, "label.step");
        checkLongField(errors, stepId, "label.step");
        checkLongField(errors, tubeId, "label.tubeRegNum");
        checkLongField(errors, rackId, "label.rackRegNum");
        checkLongField(errors, plateId, "label.plateRegNum");
        checkLongField(errors, batchGroupId, "label.batchGroupRegNum");
        // At least one of tube, rack or plate must be given; batchGroupId does not count as a
        // location, so a form with only a batch group still gets error.provideLocation.
        if(StringUtils.isEmpty(tubeId) && StringUtils.isEmpty(rackId) && StringUtils.isEmpty(plateId))
        {
            addError(errors, "error.provideLocation");
        }
        // Coordinates are needed only with a rack or a plate: rackId "12" with empty coordinates
        // adds error.provideCoordinates, while tubeId "5" alone passes this check.
        if(StringUtils.isEmpty(coordinates) && (!StringUtils.isEmpty(rackId) || !StringUtils.isEmpty(plateId)))
        {
            addError(errors, "error.provideCoordinates");
        }
        return errors;
    }
}
