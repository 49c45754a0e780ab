/*
 * Exercises the probe service and DAO on the test database through the Spring context. setUp
 * creates one patient and one analysis request with plain SQL. It saves two projects, one
 * criterion and one probe type through the nomenclature services. The register helper then
 * registers probes with these shared objects. Each test reads results back through the service or
 * straight through ProbesDao, so it sees what was stored rather than what the call returned. Tests
 * that depend on dates or patients make their own patient, so that probes from other tests don't
 * enter their selections.
 */
package org.velviria.model.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.velviria.TestDatabase;
import org.velviria.model.domain.ContainerObject;
import org.velviria.model.domain.Criterion;
import org.velviria.model.domain.Location;
import org.velviria.model.domain.Plate;
import org.velviria.model.domain.Probe;
import org.velviria.model.domain.ProbeCriterion;
import org.velviria.model.domain.ProbeProject;
import org.velviria.model.domain.ProbeType;
import org.velviria.model.domain.Project;
import org.velviria.model.domain.Rack;
import org.velviria.model.domain.Step;
import org.velviria.model.domain.StepsInProject;
import org.velviria.model.domain.Tube;
import org.velviria.model.filters.ProbesFilter;
import org.velviria.model.persistence.dao.ProbesDao;
import org.velviria.utils.DateTimeUtils;

/**
 * Registering probes, steps and locations, the locations table and the expired and pressing
 * selections, through the Spring context on the test database.
 */
public class ProbesServiceTest {

	/**
	 * User id 1 acts as the registering user in every call. The request insert in setUp also uses
	 * it as creator and sender.
	 */
	private static final Long ADMIN = new Long(1);
	/**
	 * Static because setUp is static and runs once per class; all tests share these objects and
	 * the rows behind them.
	 */
	private static ProbesService service;
	private static ProbesDao dao;
	private static ContainerAndGroupsService containers;
	private static Long patientId;
	private static Long requestId;
	private static Project projectA;
	private static Project projectB;
	private static Criterion criterion;
	private static ProbeType type;
	private static NomenclaturesService nom;

	@BeforeClass
	public static void setUp() throws Exception {
		ApplicationContext ctx = TestDatabase.getContext();
		service = (ProbesService) ctx.getBean("probesService");
		dao = (ProbesDao) ctx.getBean("probesDao");
		containers = (ContainerAndGroupsService) ctx.getBean("containerAndGroupsService");
		nom = (NomenclaturesService) ctx.getBean("nomenclaturesService");
		patientId = patient("8001011234");
		// queryLong is used for an insert because "returning id" makes the statement yield a row,
		// whose first column is the new id.
		requestId = TestDatabase.queryLong("insert into analysis_request (registration_date, patient_id, creator_id, sender_id) "
				+ "values (now(), " + patientId + ", 1, 1) returning id");
		projectA = nom.getProjectsService().saveOrUpdateProject(project("Проект А", "PA"));
		projectB = nom.getProjectsService().saveOrUpdateProject(project("Проект Б", "PB"));
		criterion = new Criterion();
		criterion.setName("Спешна");
		criterion.setActive(Boolean.TRUE);
		// Keeps the saved instance so its id is filled. The same applies to type, and the tests
		// compare against these ids.
		criterion = nom.getCriteriaService().saveOrUpdateCriterion(criterion);
		type = new ProbeType();
		type.setName("Кръв");
		type.setActive(Boolean.TRUE);
		type = nom.getProbeTypesService().saveOrUpdateProbeType(type);
	}

	/**
	 * Inserts a patient straight into the table and returns its id. The unique number becomes part
	 * of each probe code, as the first test checks.
	 */
	private static Long patient(String number) throws Exception {
		return TestDatabase.queryLong("insert into patient (first_name, family_name, unique_number, sex_id, registration_date) "
				+ "values ('Иван', 'Петров', '" + number + "', 1, now()) returning id");
	}

	private static Project project(String name, String code) {
		Project project = new Project();
		project.setName(name);
		project.setCode(code);
		project.setActive(Boolean.TRUE);
		return project;
	}

	/**
	 * Saves an empty tube, rack or plate and gives back only its new id, which the location calls
	 * take.
	 */
	private static Long container(ContainerObject container) {
		return containers.saveOrUpdateContainer(container).getId();
	}

	/**
	 * Registers a probe for the shared request, with the one shared criterion, both projects A and
	 * B, the given term in days and the shared type, placed in the given tube.
	 */
	private static Probe register(Long patient, int term, Long tubeId) {
		return service.registerProbe(ADMIN, patient, requestId, Arrays.asList(new Object[] {criterion}),
				Arrays.asList(new Object[] {projectA, projectB}), new Integer(term), type.getId(), tubeId);
	}

	/**
	 * Reloads the probe and takes the first step of its first step group. The first test shows
	 * this group has no project and holds the step made at registration.
	 */
	private static Step firstStep(Probe probe) {
		return (Step) ((StepsInProject) service.getProbeById(probe.getId()).getSteps().get(0)).getSteps().get(0);
	}

	@Test
	public void registersProbeWithCodesCriteriaFirstStepAndTube() {
		Long tubeId = container(new Tube());
		Probe probe = service.getProbeById(register(patientId, 10, tubeId).getId());
		// The code date is the registration date in the no-delimiter format, read from the stored
		// probe so that it matches the service's own value.
		String date = DateTimeUtils.formatDateNoDelim(probe.getRegistrationDate());
		Set codes = new HashSet();
		for (int i = 0; i < probe.getProbeProjects().size(); i++) {
			ProbeProject pp = (ProbeProject) probe.getProbeProjects().get(i);
			assertEquals(probe.getId(), pp.getProbeId());
			codes.add(pp.getProbeCode());
		}
		// Each project gets its own code built as project code, patient unique number and date
		// joined by underscores, for example "PA_8001011234_" followed by the date.
		assertEquals(new HashSet(Arrays.asList(new String[] {"PA_8001011234_" + date, "PB_8001011234_" + date})), codes);
		assertEquals(1, probe.getProbeCriteria().size());
		assertEquals(criterion.getId(), ((ProbeCriterion) probe.getProbeCriteria().get(0)).getCriterion().getId());
		// Registration opens a step group with no project, holding one step that is already
		// finished and successful and points to nomenclature step 1.
		StepsInProject noProject = (StepsInProject) probe.getSteps().get(0);
		assertNull(noProject.getProjectId());
		assertEquals(1, noProject.getSteps().size());
		Step step = (Step) noProject.getSteps().get(0);
		assertEquals(Boolean.TRUE, step.getSuccessful());
		assertTrue(step.getFinishDate() != null);
		assertEquals(new Long(1), step.getNomenclatureStep().getId());
		// The tube passed to registerProbe becomes the first location of that step, tied to the
		// probe.
		Location location = dao.getFirstLocation(step.getId());
		assertEquals(tubeId, location.getTube().getId());
		assertEquals(probe.getId(), location.getProbeId());
	}

	@Test
	public void registerStepClosesOnlyAnOpenPreviousStep() {
		Probe probe = register(patientId, 10, container(new Tube()));
		Step first = firstStep(probe);
		// The arguments are the parent step, the probe, the project, the nomenclature step and an
		// optional note.
		Step second = service.registerStep(ADMIN, first.getId(), probe.getId(), projectA.getId(), new Long(2), "бележка");
		// The registration step was already closed, so registering a child leaves its finish date
		// unchanged.
		assertEquals(first.getFinishDate(), dao.getStepById(first.getId()).getFinishDate());
		assertNull(dao.getStepById(second.getId()).getFinishDate());
		Step third = service.registerStep(ADMIN, second.getId(), probe.getId(), projectA.getId(), new Long(3), null);
		Step closed = dao.getStepById(second.getId());
		assertEquals(Boolean.TRUE, closed.getSuccessful());
		// Closing the open previous step marks it successful and sets its finish date to the new
		// step's start date, so the two times match exactly.
		assertEquals(dao.getStepById(third.getId()).getStartDate(), closed.getFinishDate());
		assertEquals(first.getId(), closed.getParentStepId());
		List groups = service.getProbeById(probe.getId()).getSteps();
		// Two groups: the project-less registration group, then project A's group with the second
		// and third steps.
		assertEquals(2, groups.size());
		assertEquals(projectA.getId(), ((StepsInProject) groups.get(1)).getProjectId());
		assertEquals(2, ((StepsInProject) groups.get(1)).getSteps().size());
	}

	@Test
	public void registerLocationTakesTubeThenRackThenPlateAndRecordsTheMove() {
		Long tubeId = container(new Tube());
		Long rackId = container(new Rack());
		Long plateId = container(new Plate());
		Probe probe = register(patientId, 10, container(new Tube()));
		Step step = service.registerStep(ADMIN, firstStep(probe).getId(), probe.getId(), projectA.getId(), new Long(2), null);
		Long from = dao.getFirstLocation(firstStep(probe).getId()).getId();
		// The arguments after the step are the location moved from, then tube, rack and plate ids,
		// then a value passed as null, then the coordinates.
		Location tube = service.registerLocation(probe.getId(), step.getId(), from, tubeId, rackId, plateId, null, "A1");
		Location rack = service.registerLocation(probe.getId(), step.getId(), from, null, rackId, plateId, null, "B2");
		Location plate = service.registerLocation(probe.getId(), step.getId(), from, null, null, plateId, null, "C3");
		// When a tube is given it wins over rack and plate, and the coordinates are not kept.
		tube = dao.getLocationById(tube.getId());
		assertEquals(tubeId, tube.getTube().getId());
		assertNull(tube.getRack());
		assertNull(tube.getCoordinates());
		// Without a tube the rack wins over the plate, and this time the coordinates "B2" are
		// stored.
		rack = dao.getLocationById(rack.getId());
		assertEquals(rackId, rack.getRack().getId());
		assertNull(rack.getPlate());
		assertEquals("B2", rack.getCoordinates());
		assertEquals(plateId, dao.getLocationById(plate.getId()).getPlate().getId());
		assertEquals(step.getId(), rack.getStep().getId());
		Set moved = new HashSet();
		// All three moves hang under the starting location for project A, the project of the step.
		// Asking for project B finds none.
		List children = dao.getChildrenLocations(from, projectA.getId());
		for (int i = 0; i < children.size(); i++) {
			moved.add(((Location) children.get(i)).getId());
		}
		assertEquals(new HashSet(Arrays.asList(new Long[] {tube.getId(), rack.getId(), plate.getId()})), moved);
		assertEquals(0, dao.getChildrenLocations(from, projectB.getId()).size());
	}

	@Test
	public void locationsTableNestsEveryMove() {
		Long rackId = container(new Rack());
		Long plateId = container(new Plate());
		Probe probe = register(patientId, 10, container(new Tube()));
		Step step = service.registerStep(ADMIN, firstStep(probe).getId(), probe.getId(), projectB.getId(), new Long(2), null);
		Long first = dao.getFirstLocation(firstStep(probe).getId()).getId();
		// "A<1>" is used so the test can check that the coordinates reach the HTML escaped, as
		// "A&lt;1&gt;".
		Location rack = service.registerLocation(probe.getId(), step.getId(), first, null, rackId, null, null, "A<1>");
		Location plate = service.registerLocation(probe.getId(), step.getId(), rack.getId(), null, null, plateId, null, "B2");
		String table = service.getLocationsTable(step.getId());
		// Each location with a later move gets a doShowHide link, and the rack's link comes after
		// the first location's. The plate, the last move, shows only doMove.
		assertTrue(table.indexOf("doShowHide(" + first + ")") >= 0);
		assertTrue(table.indexOf("doShowHide(" + rack.getId() + ")") > table.indexOf("doShowHide(" + first + ")"));
		assertTrue(table.indexOf("Статив: " + rackId) > 0);
		assertTrue(table.indexOf("A&lt;1&gt;") > 0);
		assertTrue(table.indexOf("Плака: " + plateId) > table.indexOf("Статив: " + rackId));
		assertTrue(table.indexOf("doMove(" + plate.getId() + ")") > 0);
		assertTrue(table.indexOf("doShowHide(" + plate.getId() + ")") < 0);
	}

	@Test
	public void expiredAndPressingSelectUnfinishedProbesByTerm() throws Exception {
		// A patient of its own, so the filter below sees only these four probes.
		Long patient = patient("7502023456");
		register(patient, 30, container(new Tube()));
		Probe finished = register(patient, 1, container(new Tube()));
		service.completeProbe(service.getProbeById(finished.getId()));
		Probe expired = register(patient, 5, container(new Tube()));
		Probe pressing = register(patient, 2, container(new Tube()));
		// Moves two registrations 10 days back: the term 5 probe then stands 10 - 5 = 5 days past
		// its term, and the completed term 1 probe would too.
		TestDatabase.queryLong("update probe set registration_date = registration_date - interval '10 days' where id in ("
				+ finished.getId() + ", " + expired.getId() + ") returning id");
		ProbesFilter filter = new ProbesFilter(0);
		filter.setPatientId(patient);
		filter.setTerm("expired");
		// Expired returns only the unfinished term 5 probe. The completed one is left out although
		// its term has also passed.
		List found = dao.getAllProbesByFilter(filter);
		assertEquals(1, found.size());
		assertEquals(expired.getId(), ((Probe) found.get(0)).getId());
		assertEquals(new Integer(5), ((Probe) found.get(0)).getDaysPastExpiration());
		// Pressing returns only the term 2 probe registered now. It leaves out the term 30 probe
		// and the expired one.
		filter.setTerm("pressing");
		found = dao.getAllProbesByFilter(filter);
		assertEquals(1, found.size());
		assertEquals(pressing.getId(), ((Probe) found.get(0)).getId());
	}

	@Test
	public void projectAndPatientReportsSelectTheirOwnProbesAndDates() throws Exception {
		// Two new projects and two new patients, so neither filter can pick up probes from other
		// tests.
		Project project = nom.getProjectsService().saveOrUpdateProject(project("Проект В", "PV"));
		Project other = nom.getProjectsService().saveOrUpdateProject(project("Проект Г", "PG"));
		Long patient = patient("6903034567");
		Long another = patient("6904045678");
		Probe registered = registerIn(patient, project);
		Probe finished = registerIn(patient, project);
		service.completeProbe(service.getProbeById(finished.getId()));
		Probe anothers = registerIn(another, project);
		Probe old = registerIn(patient, project);
		Probe otherProject = registerIn(patient, other);
		// Moves one probe 20 days back, outside the 10-day window used for the project report.
		TestDatabase.queryLong("update probe set registration_date = registration_date - interval '20 days' where id = "
				+ old.getId() + " returning id");
		ProbesFilter filter = new ProbesFilter(0);
		filter.setProjectId(project.getId());
		// 10L * 24 * 3600 * 1000 = 864,000,000 ms, ten days. The long literal keeps the product in
		// long, where int arithmetic would overflow from 25 days on.
		filter.setRegFromDate(new java.util.Date(System.currentTimeMillis() - 10L * 24 * 3600 * 1000));
		filter.setRegToDate(new java.util.Date(System.currentTimeMillis() + 1000L * 3600));
		// The project report takes every probe of the project within the dates, whatever the
		// patient and whether completed or not. It leaves out the older one and the other
		// project's probe.
		assertEquals(ids(new Probe[] {registered, finished, anothers}), ids(dao.getAllProbesByFilter(filter).toArray()));
		filter = new ProbesFilter(0);
		filter.setPatientId(patient);
		// With only an end date 5 days ago, only the probe moved 20 days back qualifies.
		filter.setRegToDate(new java.util.Date(System.currentTimeMillis() - 5L * 24 * 3600 * 1000));
		assertEquals(ids(new Probe[] {old}), ids(dao.getAllProbesByFilter(filter).toArray()));
		filter.setRegToDate(new java.util.Date(System.currentTimeMillis() + 1000L * 3600));
		// Up to an hour ahead, the patient report returns all four of the patient's probes across
		// both projects.
		assertEquals(ids(new Probe[] {registered, finished, old, otherProject}), ids(dao.getAllProbesByFilter(filter).toArray()));
	}

	/**
	 * Like register, but with a single chosen project, a 10-day term and a fresh tube for each
	 * probe.
	 */
	private static Probe registerIn(Long patient, Project project) {
		return service.registerProbe(ADMIN, patient, requestId, Arrays.asList(new Object[] {criterion}),
				Arrays.asList(new Object[] {project}), new Integer(10), type.getId(), container(new Tube()));
	}

	/**
	 * Compares by id set so the checks ignore the order the DAO returns.
	 */
	private static Set ids(Object[] probes) {
		Set ids = new HashSet();
		for (int i = 0; i < probes.length; i++) {
			ids.add(((Probe) probes[i]).getId());
		}
		return ids;
	}
}
