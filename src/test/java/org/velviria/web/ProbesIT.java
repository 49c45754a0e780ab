/*
 * Sets up one patient, request, project, criterion, probe type, tube, rack and probe, then checks
 * the choosers, the probe registration, search, the probe page, steps, locations, movements and
 * container forms against them. The class-level setup fills static fields that every test reads,
 * and all tests share one logged-in client, so its session carries over from one request to the
 * next. The step, location and movement pages take no probe id, so those tests first open the
 * probe page on the shared client. The helpers run SQL through TestDatabase and read a number from
 * a confirmation message.
 */
package org.velviria.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.velviria.TestDatabase;

/**
 * The probe screens against the application that the build started in Jetty. The
 * patient, request, project, criterion and probe type are inserted here; the tube, the rack and the
 * probe are registered through the pages.
 */
public class ProbesIT {

    /**
     * One session for the whole class; its cookie keeps the admin login and whatever the server
     * stores in the session, such as the probe opened last.
     */
    private static WebClient client;
    /**
     * A millisecond timestamp as text, appended to the unique values inserted here so that rows
     * from earlier runs don't match; with n = "123" the project code is "P123" and the tube code
     * "E123".
     */
    private static String n;
    private static long patientId;
    private static long requestId;
    private static long projectId;
    /**
     * The tube, rack and probe ids are kept as text because they are read from pages and posted
     * back as form values.
     */
    private static String tubeId;
    private static String rackId;
    private static String probeId;

    @BeforeClass
    public static void registerProbeForInsertedPatientAndRequest() throws Exception {
        n = String.valueOf(System.currentTimeMillis());
        // The birth year 1975 is the one the patient chooser filters on later.
        patientId = insert("INSERT INTO patient (first_name, family_name, unique_number, initials, sex_id, birth_year, "
                + "registration_date) VALUES ('Мария', 'Тестова', '" + n + "', 'МТ', 2, 1975, now()) RETURNING id");
        // Creator and sender 1 match the userId 1 that the request chooser and the probe search
        // send.
        requestId = insert("INSERT INTO analysis_request (registration_date, patient_id, creator_id, sender_id) "
                + "VALUES (now(), " + patientId + ", 1, 1) RETURNING id");
        projectId = insert("INSERT INTO project (name, code, active, version) VALUES ('Проект " + n + "', 'P" + n
                + "', true, 0) RETURNING id");
        // The criterion code is the same on every run; only its name carries n.
        long criterionId = insert("INSERT INTO criterion (name, code, active, version) VALUES ('Критерий " + n
                + "', 'K', true, 0) RETURNING id");
        long typeId = insert("INSERT INTO probe_type (name, active, version) VALUES ('Кръв', true, 0) RETURNING id");
        // The rows must exist before the registration post refers to them by id.
        client = WebClient.loggedIn();
        // number() takes the digits right after the confirmation text, so a page with that message
        // followed by "42</p>" gives "42".
        tubeId = number(client.post("/saveTube.do", "code", "E" + n, "location", "Хладилник 1"),
                "Регистрирана е епруветка с номер ");
        rackId = number(client.post("/saveRack.do", "location", "Стая 2"), "Регистриран е стелаж с номер ");
        // Registers with a 7-day term, one criterion and one project; its confirmation gives
        // probeId.
        probeId = number(client.post("/registerProbe.do", "patientId", "" + patientId, "requestId", "" + requestId,
                "analysisTerm", "7", "probeTypeId", "" + typeId, "tubeId", tubeId, "chosenCriteria", "" + criterionId,
                "chosenProjects", "" + projectId), "Регистрирана е проба с номер ");
    }

    @Test
    public void patientChooserFindsThePatientForTheOpenersFields() throws Exception {
        String page = client.get("/choosePatient.do?operation=show&form=patientReportForm&idField=patientId"
                + "&nameField=patientNameInfo");
        assertTrue(page.contains("window.name = chooserParams.form"));
        // The filter finds the patient by unique number and birth year.
        page = client.post("/choosePatient.do", "operation", "filter", "uniqueNumber", n, "birthYear", "1975");
        // The row's title shows the name with the unique number, and its onclick passes the
        // patient id back to the opener.
        assertTrue(page, page.contains("title=\"Мария Тестова (" + n + ")\" onclick=\"return choose('" + patientId + "'"));
    }

    @Test
    public void requestChooserFindsThePatientsRequest() throws Exception {
        String page = client.post("/chooseRequest.do", "operation", "filter", "patientId", "" + patientId, "userId", "1");
        assertTrue(page, page.contains("choose('" + requestId + "'"));
    }

    @Test
    public void registrationStoresCodeCriteriaFirstStepAndLocationInTheTube() throws Exception {
        assertTrue(client.get("/showProbeRegistration.do").contains("<option value=\"" + projectId + "\">Проект " + n));
        // The probe code begins with the project code, an underscore and the patient's unique
        // number; with n = "123" the pattern is 'P123_123_%'. In LIKE each '_' also matches any
        // single character.
        assertEquals(1L, count("probe_project WHERE probe_id = " + probeId + " AND probe_code LIKE 'P" + n + "_" + n + "_%'"));
        assertEquals(1L, count("probe_criterion WHERE probe_id = " + probeId));
        // Registration leaves one finished step with process step 1 for the probe.
        assertEquals(1L, count("step WHERE probe_id = " + probeId + " AND process_step_id = 1 AND finish_date IS NOT NULL"));
        // Registration also places the probe in the chosen tube.
        assertEquals(1L, count("location WHERE probe_id = " + probeId + " AND tube_id = " + tubeId));
    }

    @Test
    public void registrationWithNothingChosenShowsEachError() throws Exception {
        // The count before and after shows that the rejected post creates no probe.
        long probes = count("probe");
        // "x" fails the number check for the tube, and the three absent fields each give their own
        // message.
        String page = client.post("/registerProbe.do", "tubeId", "x");
        assertTrue(page, page.contains("Полето \"Дни за изпълнение\" е задължително.")
                && page.contains("Полето \"Епруветка\" трябва да е число.")
                && page.contains("Изберете поне един критерий.") && page.contains("Изберете поне един проект."));
        assertEquals(probes, count("probe"));
    }

    @Test
    public void probeSearchFindsTheProbeAndLinksItsPage() throws Exception {
        String page = client.post("/browseProbes.do", "operation", "filter", "patientId", "" + patientId,
                "projectId", "" + projectId, "tubeId", tubeId, "creatorId", "1");
        assertTrue(page, page.contains("/manageProbe.do?probeId=" + probeId + "\""));
    }

    @Test
    public void probePageShowsTheProbeAndEachOperationChangesIt() throws Exception {
        String page = client.get("/manageProbe.do?probeId=" + probeId);
        assertTrue(page, page.contains("Мария Тестова (" + n + ")") && page.contains("P" + n + "_" + n + "_")
                && page.contains("Критерий " + n) && page.contains("Без проект") && page.contains("Регистриране"));
        // Cancel goes as a POST with a reason; complete and markSent go as GETs; each answer page
        // shows the changed flag.
        assertTrue(client.post("/manageProbe.do", "probeId", probeId, "operation", "cancel", "reason", "Хемолиза")
                .contains("Отхвърлена</th><td>да Хемолиза"));
        assertTrue(client.get("/manageProbe.do?probeId=" + probeId + "&operation=complete").contains("Приключена</th><td>да "));
        assertTrue(client.get("/manageProbe.do?probeId=" + probeId + "&operation=markSent")
                .contains("Резултатът е изпратен</th><td>да"));
        // reloadProbe.do takes no id, so it shows the probe held in the session with the flags set
        // above.
        page = client.get("/reloadProbe.do");
        assertTrue(page.contains("Отхвърлена</th><td>да Хемолиза") && page.contains("Резултатът е изпратен</th><td>да"));
    }

    @Test
    public void stepIsAddedUnderTheProject() throws Exception {
        // Makes this probe the session's current one, which the step registration page relies on.
        client.get("/manageProbe.do?probeId=" + probeId);
        // The registration step is the prevStepId, so the new step follows it.
        String page = client.get("/showStepRegistration.do?projectId=" + projectId + "&prevStepId=" + firstStepId());
        assertTrue(page, page.contains("<option value=\"" + projectId + "\" selected=\"selected\">")
                && page.contains("Изолиране на ДНК"));
        // The new step's notes carry n, so the test can check that they come after the project's
        // heading.
        page = client.post("/registerStep.do", "projectId", "" + projectId, "prevStepId", "" + firstStepId(),
                "kindId", "3", "notes", "Бележка " + n);
        assertTrue(page, page.indexOf("<h4>Проект " + n) < page.indexOf("Бележка " + n));
    }

    @Test
    public void stepChooserOffersTheProbesSteps() throws Exception {
        client.get("/manageProbe.do?probeId=" + probeId);
        // The chooser lists the registration step with an empty second argument.
        assertTrue(client.get("/chooseStep.do?form=registerMovementForm&idField=stepId")
                .contains("choose('" + firstStepId() + "', '')"));
    }

    @Test
    public void locationsPageLoadsTheTableWhoseFunctionsItDefines() throws Exception {
        client.get("/manageProbe.do?probeId=" + probeId);
        // The locations page defines the tree's functions and fetches the tree by a URL built from
        // currStepId; the tree itself is then fetched directly.
        String page = client.get("/showLocations.do?stepId=" + firstStepId());
        assertTrue(page, page.contains("function doShowHide(id)") && page.contains("function doMove(id)")
                && page.contains("'showTreeTable.do?stepId=' + encodeURIComponent(currStepId)"));
        page = client.get("/showTreeTable.do?stepId=" + firstStepId());
        assertTrue(page, page.contains("Епруветка: " + tubeId) && page.contains("onclick=\"doMove("));
    }

    @Test
    public void movementIntoARackNeedsCoordinatesAndShowsUnderTheTube() throws Exception {
        client.get("/manageProbe.do?probeId=" + probeId);
        // A step without prevStepId; its id is read from the answer page.
        String page = client.post("/registerStep.do", "projectId", "" + projectId, "kindId", "4");
        // 24 is the length of "showLocations.do?stepId="; the regex drops everything from the
        // first non-digit, so "57'>..." becomes "57".
        String stepId = page.substring(page.lastIndexOf("showLocations.do?stepId=") + 24).replaceAll("(?s)\\D.*", "");
        // The location that registration made for the probe in the tube is the previous location
        // of the move.
        String locationId = "" + TestDatabase.queryLong("SELECT id FROM location WHERE probe_id = " + probeId
                + " AND tube_id = " + tubeId);
        page = client.get("/showMovementRegistration.do?prevLocationId=" + locationId + "&stepId=" + stepId);
        assertTrue(page, page.contains("name=\"prevLocationId\" value=\"" + locationId + "\"")
                && page.contains("name=\"stepId\" size=\"10\" value=\"" + stepId + "\""));
        // A rack without coordinates is refused, and the form comes back with its rackId field.
        page = client.post("/registerMovement.do", "prevLocationId", locationId, "stepId", stepId, "rackId", rackId);
        assertTrue(page, page.contains("Въведете координати.") && page.contains("name=\"rackId\""));
        // With coordinates the answer is the locations page for the step.
        page = client.post("/registerMovement.do", "prevLocationId", locationId, "stepId", stepId, "rackId", rackId,
                "coordinates", "A1");
        assertTrue(page, page.contains("var currStepId = '" + stepId + "'"));
        page = client.get("/showTreeTable.do?stepId=" + stepId);
        // In the tree the tube comes first, then the old location's div, then the rack with its
        // coordinates.
        assertTrue(page, page.indexOf("Епруветка: " + tubeId) < page.indexOf("<div id=\"divId" + locationId)
                && page.indexOf("<div id=\"divId" + locationId) < page.indexOf("Статив: " + rackId + "<br/>Координати: A1"));
    }

    @Test
    public void eachContainerSaveShowsTheNewNumberOrTheMissingField() throws Exception {
        // The form's action includes the /mmc context path.
        assertTrue(client.get("/registerPlate.do").contains("action=\"/mmc/savePlate.do\""));
        assertTrue(client.post("/savePlate.do", "location", "Стая 3").contains("Регистрирана е плака с номер "));
        assertTrue(client.post("/saveBatchGroup.do", "name", "Група " + n).contains("Регистрирана е група с номер "));
        // Empty fields on the tube, rack and batch group forms each give their own required-field
        // message.
        assertTrue(client.post("/saveTube.do", "code", "", "location", "").contains("Полето \"Код\" е задължително."));
        assertTrue(client.post("/saveRack.do", "location", "").contains("Полето \"Местоположение\" е задължително."));
        assertTrue(client.post("/saveBatchGroup.do", "name", "").contains("Полето \"Наименование\" е задължително."));
    }

    /**
     * The registration step is the probe's step with no project.
     */
    private static long firstStepId() throws Exception {
        return TestDatabase.queryLong("SELECT id FROM step WHERE probe_id = " + probeId + " AND project_id IS NULL").longValue();
    }

    private static long insert(String sql) throws Exception {
        return TestDatabase.queryLong(sql).longValue();
    }

    /**
     * The argument is everything after FROM, the WHERE clause included; count("probe") runs SELECT
     * count(*) FROM probe.
     */
    private static long count(String fromWhere) throws Exception {
        return TestDatabase.queryLong("SELECT count(*) FROM " + fromWhere).longValue();
    }

    /** The number that follows the message text on the page. */
    private static String number(String page, String message) {
        int at = page.indexOf(message);
        // A missing message fails the test and shows the whole page.
        assertTrue(page, at >= 0);
        // (?s) lets '.' match line ends too, so all text from the first non-digit on is removed; a
        // message followed by no digit gives "".
        return page.substring(at + message.length()).replaceAll("(?s)\\D.*", "");
    }
}
