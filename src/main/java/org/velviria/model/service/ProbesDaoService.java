/*
 * Manages probes (samples): it stores them through a ProbesDao, builds new probes from ids,
 * records process steps and container locations, renders a probe's location tree as nested HTML
 * tables, and produces PDF reports. Users, probe types, step kinds and projects are looked up
 * through nomenclaturesService; patients, requests and containers come from their own injected
 * services. All five collaborators are set through setters and used without null checks, so each
 * must be set before any service method runs. Full registration runs in a fixed order: save the
 * probe, then save its closed first step, then save its first location under that step. Every
 * report follows one path: filter, column list, header parameters, DAO query, XML conversion, PDF
 * bytes.
 */
package org.velviria.model.service;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.velviria.model.domain.AnalysisRequest;
import org.velviria.model.domain.Criterion;
import org.velviria.model.domain.Location;
import org.velviria.model.domain.LocationChange;
import org.velviria.model.domain.Patient;
import org.velviria.model.domain.Probe;
import org.velviria.model.domain.ProbeCriterion;
import org.velviria.model.domain.ProbeProject;
import org.velviria.model.domain.Project;
import org.velviria.model.domain.Step;
import org.velviria.model.domain.StepsInProject;
import org.velviria.model.domain.User;
import org.velviria.model.filters.ProbesFilter;
import org.velviria.model.location.TreeNode;
import org.velviria.model.persistence.dao.ProbesDao;
import org.velviria.model.print.ColumnProps;
import org.velviria.model.print.NameValuePair;
import org.velviria.model.print.ProbesToXMLConvertor;
import org.velviria.model.transformers.TransformationManager;
import org.velviria.utils.DateTimeUtils;

public class ProbesDaoService implements ProbesService {
	/**
	 * Every read and write of probes, steps, locations and movements goes through this DAO; the
	 * other services are used only to resolve ids into entities.
	 */
	private ProbesDao dao;
	private PatientsService patientsService;
	private AnalysisRequestsService requestsService;
	private ContainerAndGroupsService containersService;
	/**
	 * Used as a gateway to the users, probe types, process steps and projects services rather than
	 * holding each of them directly.
	 */
	private NomenclaturesService nomenclaturesService;
	
	public ProbesDao getDao() {
		return dao;
	}

	public void setDao(ProbesDao dao) {
		this.dao = dao;
	}
	
	public PatientsService getPatientsService() {
		return patientsService;
	}

	public void setPatientsService(PatientsService patientsService) {
		this.patientsService = patientsService;
	}

	public AnalysisRequestsService getRequestsService() {
		return requestsService;
	}

	public void setRequestsService(AnalysisRequestsService requestsService) {
		this.requestsService = requestsService;
	}

	public ContainerAndGroupsService getContainersService() {
		return containersService;
	}

	public void setContainersService(ContainerAndGroupsService containersService) {
		this.containersService = containersService;
	}

	public NomenclaturesService getNomenclaturesService() {
		return nomenclaturesService;
	}

	public void setNomenclaturesService(NomenclaturesService nomenclaturesService) {
		this.nomenclaturesService = nomenclaturesService;
	}

	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#getProbeById(java.lang.Long)
	 */
	public Probe getProbeById(Long id) {
		// The probe and its steps come from two separate DAO calls; if the probe lookup returns
		// null, the next line throws NullPointerException. getLocationsTree depends on the steps
		// being attached here.
		Probe result = dao.getProbeById(id);
		result.setSteps(dao.getProbeSteps(result));
		return result;
	}
	
	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#getProbesByFilter(org.velviria.model.filters.ProbesFilter)
	 */
	@SuppressWarnings("unchecked")
	public List getProbesByFilter(ProbesFilter filter) {
		return dao.getProbesByFilter(filter);
	}

	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#updateProbe(org.velviria.model.domain.Probe)
	 */
	public Probe updateProbe(Probe probe) {
		return dao.updateProbe(probe);
	}
	
	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#registerProbe(org.velviria.model.domain.Probe)
	 */
	public Probe registerProbe(Probe probe) {
		// The big registerProbe overload relies on the returned Probe carrying the id the DAO
		// assigned, since it needs that id for the first step and location.
		return dao.saveProbe(probe);
	}

	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#registerProbe(java.lang.Long, java.lang.Long, java.lang.Long, java.util.List, java.util.List, java.lang.Integer, java.lang.Long, java.lang.Long)
	 */
	@SuppressWarnings("unchecked")
	public Probe registerProbe(Long userId, Long patientId, Long requestId, List criteria, List projects, Integer termInDays, Long probeTypeId, Long tubeId) {
		Probe result = new Probe();
		User creator = nomenclaturesService.getUsersService().getUserById(userId);
		// The date is set before the project loop because each project code embeds it, so every
		// ProbeProject of one probe shares the same date part.
		result.setRegistrationDate(new Date());
		result.setTermInDays(termInDays);
		result.setType(nomenclaturesService.getProbeTypesService().getProbeTypeById(probeTypeId));
		result.setCreator(creator);
		Patient patient = patientsService.getPatientById(patientId);
		result.setPatient(patient);
		AnalysisRequest request = requestsService.getRequestById(requestId);
		result.setRequest(request);
		// An empty projects list gives a probe with no ProbeProject entries; a null list throws
		// NullPointerException here.
		List probeProjects = new ArrayList(projects.size());
		for(int i=0; i<projects.size(); i++) {
			Project project = (Project)projects.get(i);
			// Builds the code as project code, patient unique number and registration date joined
			// by underscores; for project code P1 and unique number 42 the code starts with P1_42_
			// followed by the date as formatDateNoDelim renders it.
			String code = new StringBuffer().append(project.getCode()).append("_").append(patient.getUniqueNumber()).append("_").append(DateTimeUtils.formatDateNoDelim(result.getRegistrationDate())).toString();
			ProbeProject pp = new ProbeProject();
			pp.setProbeCode(code);
			pp.setProject(project);
			probeProjects.add(pp);
		}
		result.setProbeProjects(probeProjects);
		List probeCriteria = new ArrayList(criteria.size());
		for(int i=0; i<criteria.size(); i++) {
			Criterion criterion = (Criterion)criteria.get(i);
			// Only the criterion is set on each ProbeCriterion; no link back to the probe is set
			// on it here.
			ProbeCriterion pc = new ProbeCriterion();
			pc.setCriterion(criterion);
			probeCriteria.add(pc);
		}
		result.setProbeCriteria(probeCriteria);
		// Reassigned so later steps use the saved instance and its generated id.
		result = this.registerProbe(result);
		// The first step is saved already finished and successful, so a following registerStep
		// call whose prevStepId is this step leaves it unchanged.
		Step step = registerFirstStep(result.getId(), creator);
		//First location (should be a tube and have no previous register)
		registerLocation(result.getId(), step.getId(), null, tubeId, null, null, null, null);
		return result;
	}

	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#registerStep(java.lang.Long, java.lang.Long, java.lang.Long, java.lang.Long, java.lang.Long, java.lang.String)
	 */
	public Step registerStep(Long userId, Long prevStepId, Long probeId, Long projectId, Long kindId, String notes) {
		User creator = nomenclaturesService.getUsersService().getUserById(userId);
		Date dt = new Date();
		// The previous step is closed only if it is still open, so an existing finish date and
		// success flag are never overwritten. One timestamp is used, so the old step's finish
		// equals the new step's start exactly.
		if (prevStepId != null) {
			Step prevStep = dao.getStepById(prevStepId);
			if (prevStep.getFinishDate() == null) {
				prevStep.setFinishDate(dt);
				prevStep.setSuccessful(Boolean.TRUE);
				dao.updateStep(prevStep);
			}
		}        
		Step step = new Step();
		step.setCreator(creator);
		step.setProbeId(probeId);
		step.setProjectId(projectId);
		step.setNotes(notes);
		// The parent id chains steps together; a null prevStepId makes a step with no parent and
		// closes nothing.
		step.setParentStepId(prevStepId);
		step.setStartDate(dt);
		step.setNomenclatureStep(nomenclaturesService.getStepsService().getProcessStepById(kindId));
		step = dao.saveStep(step);
		return step;
	}

	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#registerLocation(java.lang.Long, java.lang.Long, java.lang.Long, java.lang.Long, java.lang.Long, java.lang.Long, java.lang.Long, java.lang.String)
	 */
	public Location registerLocation(Long probeId, Long stepId, Long prevLocationId, Long tubeId, Long rackId, Long plateId, Long batchGroupId, String coordinates) {
		Location location = new Location();
		location.setRegistrationDate(new Date());
		location.setProbeId(probeId);
		location.setStepId(stepId);		
		// Containers take precedence in the order tube, rack, plate: if tubeId and rackId are both
		// given, only the tube is stored, and the group and coordinates are ignored as well. Group
		// and coordinates are recorded only for non-tube locations.
		if (tubeId != null) {
			location.setTube(containersService.getTubeById(tubeId));
		} else {
			if (rackId != null) {
				location.setRack(containersService.getRackById(rackId));
			} else {
				if (plateId != null) {
					location.setPlate(containersService.getPlateById(plateId));
				}
			}
			if (batchGroupId != null) {
				location.setGroup(containersService.getBatchGroupById(batchGroupId));				
			}
			location.setCoordinates(coordinates);
		}
		// The location is saved before the movement is built because the movement needs the new
		// location's generated id as its destination.
		location = dao.saveLocation(location);
		//And register move between prevLocation and new one
		if (prevLocationId != null) {
			LocationChange lc = new LocationChange();
			// Only ids are stored in the movement; whether prevLocationId exists is not checked
			// here.
			lc.setSrcId(prevLocationId);
			lc.setDestId(location.getId());
			dao.registerMovement(lc);
		}
		return location;
	}
	
	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#getLocationsTable(java.lang.Long)
	 */
	public String getLocationsTable(Long stepId) {
		// The table is rooted at the probe's first location, not at the given step's location; the
		// step only selects which probe and which project's branches are shown.
		TreeNode root = getLocationsTree(stepId);
		StringBuffer result = convertTreeToTable(root);		
		return result.toString();
	}
	
	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#cancelProbe(org.velviria.model.domain.Probe, java.lang.String)
	 */
	public Probe cancelProbe(Probe probe, String reason) {
		// The caller's Probe is changed in memory before it is persisted, so it stays changed even
		// if the update fails.
		probe.setCancelationReason(reason);
		probe.setCanceled(Boolean.TRUE);
		return this.updateProbe(probe);
	}

	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#markProbeAsSent(org.velviria.model.domain.Probe)
	 */
	public Probe markProbeAsSent(Probe probe) {
		probe.setResultSent(Boolean.TRUE);
		return updateProbe(probe);
	}

	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#completeProbe(org.velviria.model.domain.Probe)
	 */
	public Probe completeProbe(Probe probe) {
		probe.setFinished(Boolean.TRUE);
		// The finish date is the moment of the call, not a date supplied by the caller.
		probe.setFinishDate(new java.util.Date());
		return updateProbe(probe);
	}

	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#executeProjectReport(java.lang.Long, java.util.Date, java.util.Date)
	 */
	public byte[] executeProjectReport(Long projectId, Date regFromDate, Date regToDate) {
		// The project and both dates are copied into the filter even when null, but only non-null
		// values are added to the report header parameters below.
		ProbesFilter filter = new ProbesFilter(0);
		filter.setProjectId(projectId);
		filter.setRegFromDate(regFromDate);
		filter.setRegToDate(regToDate);
		ArrayList columnProperties = new ArrayList(6);
		// Each ColumnProps pairs a probe property name with a header label and a numeric value;
		// the property names must match what ProbesToXMLConvertor reads from each probe.
		columnProperties.add(new ColumnProps("id", "Рег. номер", 20L));
		columnProperties.add(new ColumnProps("regDateStr", "Регистрирана на", 15L));
		columnProperties.add(new ColumnProps("termInDays", "Брой дни за изпълнение", 10L));
		columnProperties.add(new ColumnProps("finished", "Приключена", 10L));
		columnProperties.add(new ColumnProps("canceled", "Отхвърлена", 10L));
		columnProperties.add(new ColumnProps("type", "Вид", 10L));
		columnProperties.add(new ColumnProps("creator", "Регистрирана от", 25L));
		ArrayList params = new ArrayList(2);
		if (projectId != null) {
			params.add(new NameValuePair("Проект", nomenclaturesService.getProjectsService().getProjectById(projectId.longValue()).toString()));
		}
		if (regFromDate != null) {
			params.add(new NameValuePair("От дата", DateTimeUtils.formatDate(regFromDate)));
		}
		if (regToDate != null) {
			params.add(new NameValuePair("До дата", DateTimeUtils.formatDate(regToDate)));
		}
		// getAllProbesByFilter is used here, not getProbesByFilter. A null result makes the method
		// return null instead of a PDF, while an empty list still produces a PDF.
		List probes = dao.getAllProbesByFilter(filter);
		if (probes != null) {
			// The title, header parameters, columns and probes become XML, which
			// TransformationManager then turns into PDF bytes.
			ProbesToXMLConvertor convertor = new ProbesToXMLConvertor("Справка за пробите регистрирани за изследване по даден проект", params, columnProperties, probes, "");
			InputStream xml = convertor.createXML();
			TransformationManager manager = new TransformationManager();
			return manager.transformToPDF(xml);		
		} else {
			return null;
		}

	}

	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#executePatientReport(java.lang.Long, java.util.Date)
	 */
	public byte[] executePatientReport(Long patientId, Date regToDate) {
		// Only an upper registration date is offered here, so the report covers everything the
		// patient registered up to that date.
		ProbesFilter filter = new ProbesFilter(0);
		filter.setPatientId(patientId);
		filter.setRegToDate(regToDate);
		ArrayList columnProperties = new ArrayList(8);
		columnProperties.add(new ColumnProps("id", "Рег. номер", 15L));
		columnProperties.add(new ColumnProps("regDateStr", "Регистрирана на", 11L));
		columnProperties.add(new ColumnProps("termInDays", "Брой дни за изпълнение", 10L));
		// Unlike the project report, this one also shows the expected finish date of each probe.
		columnProperties.add(new ColumnProps("finalDateStr", "Очаквано приключване на", 10L));
		columnProperties.add(new ColumnProps("finished", "Приключена", 10L));
		columnProperties.add(new ColumnProps("canceled", "Отхвърлена", 10L));
		columnProperties.add(new ColumnProps("type", "Вид", 10L));
		columnProperties.add(new ColumnProps("creator", "Регистрирана от", 25L));
		ArrayList params = new ArrayList(2);
		if (patientId != null) {
			params.add(new NameValuePair("Пациент", patientsService.getPatientById(patientId).toString()));
		}
		if (regToDate != null) {
			params.add(new NameValuePair("До дата", DateTimeUtils.formatDate(regToDate)));
		}
		List probes = dao.getAllProbesByFilter(filter);
		if (probes != null) {
			ProbesToXMLConvertor convertor = new ProbesToXMLConvertor("Справка за пробите регистрирани за даден пациент", params, columnProperties, probes, "");
			InputStream xml = convertor.createXML();
			TransformationManager manager = new TransformationManager();
			return manager.transformToPDF(xml);		
		} else {
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#executeExpiredReport(java.lang.Long, java.lang.Long)
	 */
	public byte[] executeExpiredReport(Long creatorId, Long projectId) {
		ProbesFilter filter = new ProbesFilter(0);
		filter.setCreatorId(creatorId);
		filter.setProjectId(projectId);
		// The term value expired is handed to the DAO through the filter; creator and project
		// narrow the result only when given.
		filter.setTerm("expired");
		ArrayList columnProperties = new ArrayList(6);
		columnProperties.add(new ColumnProps("id", "Рег. номер", 20L));
		columnProperties.add(new ColumnProps("regDateStr", "Регистрирана на", 15L));
		columnProperties.add(new ColumnProps("termInDays", "Брой дни за изпълнение", 12L));
		// The days past expiration column is specific to this report.
		columnProperties.add(new ColumnProps("daysPastExpiration", "Изтекла преди брой дни", 12L));
		columnProperties.add(new ColumnProps("type", "Вид", 11L));
		columnProperties.add(new ColumnProps("creator", "Регистрирана от", 30L));
		ArrayList params = new ArrayList(2);
		if (creatorId != null) {
			params.add(new NameValuePair("Регистрирана от", nomenclaturesService.getUsersService().getUserById(creatorId.longValue()).toString()));
		}
		if (projectId != null) {
			params.add(new NameValuePair("Проект", nomenclaturesService.getProjectsService().getProjectById(projectId.longValue()).toString()));
		}
		List probes = dao.getAllProbesByFilter(filter);
		if (probes != null) {
			ProbesToXMLConvertor convertor = new ProbesToXMLConvertor("Справка за незавършени проби с изтекъл срок на изследване", params, columnProperties, probes, "");
			InputStream xml = convertor.createXML();
			TransformationManager manager = new TransformationManager();
			return manager.transformToPDF(xml);		
		} else {
			return null;
		}

	}

	/* (non-Javadoc)
	 * @see org.velviria.model.service.ProbesService#executePressingReport(java.lang.Long, java.lang.Long)
	 */
	public byte[] executePressingReport(Long creatorId, Long projectId) {
		ProbesFilter filter = new ProbesFilter(0);
		filter.setCreatorId(creatorId);
		filter.setProjectId(projectId);
		// Same as the expired report except for the pressing term and the expected finish date
		// column in place of days past expiration.
		filter.setTerm("pressing");
		ArrayList columnProperties = new ArrayList(6);
		columnProperties.add(new ColumnProps("id", "Рег. номер", 20L));
		columnProperties.add(new ColumnProps("regDateStr", "Регистрирана на", 15L));
		columnProperties.add(new ColumnProps("termInDays", "Брой дни за изпълнение", 10L));
		columnProperties.add(new ColumnProps("finalDateStr", "Очаквано приключване на", 15L));
		columnProperties.add(new ColumnProps("type", "Вид", 10L));
		columnProperties.add(new ColumnProps("creator", "Регистрирана от", 30L));
		ArrayList params = new ArrayList(2);
		if (creatorId != null) {
			params.add(new NameValuePair("Регистрирана от", nomenclaturesService.getUsersService().getUserById(creatorId.longValue()).toString()));
		}
		if (projectId != null) {
			params.add(new NameValuePair("Проект", nomenclaturesService.getProjectsService().getProjectById(projectId.longValue()).toString()));
		}
		List probes = dao.getAllProbesByFilter(filter);
		if (probes != null) {
			ProbesToXMLConvertor convertor = new ProbesToXMLConvertor("Справка за незавършени проби с изтичащ срок на изследване", params, columnProperties, probes, "");
			InputStream xml = convertor.createXML();
			TransformationManager manager = new TransformationManager();
			return manager.transformToPDF(xml);		
		} else {
			return null;
		}

	}
	
	//========================================= Helper methods ====================================

	private TreeNode getLocationsTree(Long stepId) {
		// The step only supplies the probe id and project id; the tree always starts from the
		// probe's first location.
		Step step = dao.getStepById(stepId);
		Long probeId = step.getProbeId();
		Long projectId = step.getProjectId();
		Probe probe = getProbeById(probeId);
		// Takes the first step of the first StepsInProject group as the probe's first step; if
		// either list is empty this throws IndexOutOfBoundsException.
		Step firstStep = (Step)((StepsInProject)probe.getSteps().get(0)).getSteps().get(0);
		Location firstLocation = dao.getFirstLocation(firstStep.getId());
		return createLocationsTree(firstLocation.getId(), projectId);
	}

	/**
	 * Renders one node as a table row and recurses into its children. A node with children gets a
	 * 200-wide cell with a toggle link plus a second cell holding its child tables; a leaf gets a
	 * single cell spanning two columns.
	 */
	private StringBuffer convertTreeToTable(TreeNode node) {
		StringBuffer result = new StringBuffer("");
		result.append("<table class=\"locationTable\">");
		result.append("<tr>");
		result.append("<td align=\"left\" ");
		if ((node.getElements() != null) && (node.getElements().size() > 0)) {			
			result.append("width=\"200\">");
			// The hrefId, divId and emptyDivId element ids are all suffixed with the location id,
			// and doShowHide and doMove receive the same id, so they stay unique only while each
			// location appears once in the tree.
			result.append("<a href=\"#\" onClick=\"doShowHide(").append(node.getLocation().getId()).append(")\" class=\"same\" id=\"hrefId").append(node.getLocation().getId()).append("\">-</a>").append("<br/>");			
		} else {
			result.append("colspan=\"2\">");
		}
		result.append("Стъпка: ").append(node.getLocation().getStep().getId()).append("<br/>");
		// Uses the same tube, rack, plate precedence as registerLocation; a location with none of
		// them shows only its step, group and button.
		if (node.getLocation().getTube() != null) {
			result.append("Епруветка: ").append(node.getLocation().getTube().getId()).append("<br/>");
			// Free-text locations and coordinates are escaped before being placed in the HTML,
			// while numeric ids are appended as they are.
			result.append("Местоположение: ").append(escapeHtml(node.getLocation().getTube().getLocation())).append("<br/>");
		} else {
			if (node.getLocation().getRack() != null) {
				result.append("Статив: ").append(node.getLocation().getRack().getId()).append("<br/>");
				result.append("Координати: ").append(escapeHtml(node.getLocation().getCoordinates())).append("<br/>");
				result.append("Местоположение: ").append(escapeHtml(node.getLocation().getRack().getLocation())).append("<br/>");
			} else {
				if (node.getLocation().getPlate() != null) {
					result.append("Плака: ").append(node.getLocation().getPlate().getId()).append("<br/>");
					result.append("Координати: ").append(escapeHtml(node.getLocation().getCoordinates())).append("<br/>");
					result.append("Местоположение: ").append(escapeHtml(node.getLocation().getPlate().getLocation())).append("<br/>");
				}
			}
		}
		if (node.getLocation().getGroup() != null) {
			result.append("Група: ").append(node.getLocation().getGroup().getId()).append("<br/>");				
		}
		result.append("<input type=\"button\" class=\"buttonAuto\" value=\"Премести\" onclick=\"doMove(").append(node.getLocation().getId()).append(")\">");				
		result.append("</td>");
		if ((node.getElements() != null) && (node.getElements().size() > 0)) {
			result.append("<td>");
			result.append("<div id=\"divId").append(node.getLocation().getId()).append("\">");
			result.append("<table class=\"locationTable\">");
			for(int i=0; i < node.getElements().size(); i++) {
				TreeNode treeNode = (TreeNode)node.getElements().get(i);
				// The child's whole nested table is appended inside a cell, so the nesting depth
				// of the HTML equals the depth of the tree.
				result.append("<tr><td>").append(convertTreeToTable(treeNode)).append("</td></tr>");
			}			
			result.append("</table>");
			result.append("</div>");
			result.append("<div id=\"emptyDivId").append(node.getLocation().getId()).append("\">").append("&nbsp;").append("</div>");
			result.append("</td>");
		}
		result.append("</tr>");
		result.append("</table>");
		return result;
	}

	/**
	 * Takes Object so any container location value can be passed and turned into text by
	 * String.valueOf.
	 */
	private static String escapeHtml(Object value) {
		// String.valueOf turns null into the text "null", so a missing value shows as "null"
		// rather than failing. For example, a<b becomes a&lt;b.
		String text = String.valueOf(value);
		StringBuffer out = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Escaping these five characters keeps the text safe inside element content and inside
			// both double- and single-quoted attributes.
			switch (c) {
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&#39;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}

	@SuppressWarnings("unchecked")
	private TreeNode createLocationsTree(Long locationId, Long projectId) {
		TreeNode result = new TreeNode();
		result.setLocation(dao.getLocationById(locationId));
		List children = dao.getChildrenLocations(locationId, projectId);
		if ((children != null) && (children.size() > 0)) {
			result.setElements(new ArrayList(children.size()));
			for(int i=0; i<children.size(); i++) {
				Location location = (Location)children.get(i);
				result.getElements().add(createLocationsTree(location.getId(), projectId));
			}
		}
		return result;
	}

	/**
	 * The first step has no project and no parent, and it is saved already finished and
	 * successful. Its start and finish come from two separate new Date calls, so they may differ
	 * by a few milliseconds.
	 */
	private Step registerFirstStep(Long probeId, User creator) {
		Step step = new Step();
		step.setCreator(creator);
		step.setProbeId(probeId);
		step.setStartDate(new Date());
		step.setNomenclatureStep(nomenclaturesService.getStepsService().getFirstStep());
		step.setSuccessful(Boolean.TRUE);
		step.setFinishDate(new Date());
		return dao.saveStep(step);
	}
}
