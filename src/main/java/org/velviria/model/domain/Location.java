/*
 * Holds where a probe sits at a registered step: free-text coordinates, optional links to a tube,
 * rack, plate and batch group, and the registration date. It has plain getters and setters only,
 * with no checks or defaults.
 */
package org.velviria.model.domain;

import java.io.Serializable;
import java.util.Date;

public class Location implements Serializable{
	
	private Long id;
	private Date registrationDate;
	/**
	 * Both the step id and the Step object are kept, and their setters are independent, so nothing
	 * keeps the two in agreement.
	 */
	private Long stepId;
	private Step step;
	private String coordinates;
	private Tube tube;
	private Rack rack;
	private Plate plate;
	private BatchGroup group;
	/**
	 * Only the probe's id is held here, not a Probe reference.
	 */
	private Long probeId;
		
	
	public Location(){
		
	}
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(Date registrationDate) {
		this.registrationDate = registrationDate;
	}

	public Long getStepId() {
		return stepId;
	}

	public void setStepId(Long stepId) {
		this.stepId = stepId;
	}

	public Step getStep() {
		return step;
	}

	public void setStep(Step step) {
		this.step = step;
	}

	public String getCoordinates() {
		return coordinates;
	}

	public void setCoordinates(String coordinates) {
		this.coordinates = coordinates;
	}

	public Tube getTube() {
		return tube;
	}

	public void setTube(Tube tube) {
		this.tube = tube;
	}

	public Rack getRack() {
		return rack;
	}

	public void setRack(Rack rack) {
		this.rack = rack;
	}

	public Plate getPlate() {
		return plate;
	}

	public void setPlate(Plate plate) {
		this.plate = plate;
	}

	public BatchGroup getGroup() {
		return group;
	}

	public void setGroup(BatchGroup group) {
		this.group = group;
	}

	public Long getProbeId() {
		return probeId;
	}

	public void setProbeId(Long probeId) {
		this.probeId = probeId;
	}


}
