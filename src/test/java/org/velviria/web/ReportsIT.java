/*
 * Inserts one project, probe type, patient and request, then four probes, each tied to the project
 * through a probe_project row, so that every report has probes to print. Each test logs in with
 * its own client, checks the report's form page, posts its execute action and then checks that the
 * answer is a PDF. The expired and pressing reports share termReport, since only the name in their
 * paths differs.
 */
package org.velviria.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.velviria.TestDatabase;

/**
 * The reports: each answers a PDF, on a probe as registration leaves it (its flags never
 * set), a completed one, one past its term and one near it.
 */
public class ReportsIT {

    /**
     * Read by the tests to post as the report's project and patient.
     */
    private static Long projectId;
    private static Long patientId;

    @BeforeClass
    public static void insertProbes() throws Exception {
        projectId = TestDatabase.queryLong("insert into project (name, code, active, version) values ('Справки', 'SP', true, 0) returning id");
        Long typeId = TestDatabase.queryLong("insert into probe_type (name, active, version) values ('Кръв', true, 0) returning id");
        patientId = TestDatabase.queryLong("insert into patient (first_name, family_name, unique_number, sex_id, registration_date) "
                + "values ('Мария', 'Иванова', '8103035678', 2, now()) returning id");
        Long requestId = TestDatabase.queryLong("insert into analysis_request (registration_date, patient_id, creator_id, sender_id) "
                + "values (now(), " + patientId + ", 1, 1) returning id");
        // Each string fills registration_date, term_in_days, finished and finish_date in that
        // order: one just registered with a 30-day term and no flags, one finished, one registered
        // 20 days ago with a 5-day term (15 days past it), and one registered 8 days ago with a
        // 10-day term (2 days left).
        String[] probes = {"now(), 30, null, null", "now(), 10, true, now()", "now() - interval '20 days', 5, null, null",
                "now() - interval '8 days', 10, null, null"};
        for (int i = 0; i < probes.length; i++) {
            Long probeId = TestDatabase.queryLong("insert into probe (creator_id, request_id, patient_id, type_id, "
                    + "registration_date, term_in_days, finished, finish_date) values (1, " + requestId + ", " + patientId
                    + ", " + typeId + ", " + probes[i] + ") returning id");
            // The probe codes are SP_0 to SP_3.
            TestDatabase.execute("insert into probe_project (probe_id, probe_code, project_id) values (" + probeId + ", 'SP_" + i
                    + "', " + projectId + ")");
        }
    }

    @Test
    public void menuLinksTheFourReports() throws Exception {
        String page = WebClient.loggedIn().get("/browseReports.do");
        String[] reports = {"ProjectProbes", "PatientProbes", "ExpiredProbes", "PressingProbes"};
        for (int i = 0; i < reports.length; i++) {
            assertTrue(reports[i], page.contains("/show" + reports[i] + "Report.do"));
        }
    }

    @Test
    public void projectReport() throws Exception {
        WebClient client = WebClient.loggedIn();
        assertTrue(client.get("/showProjectProbesReport.do").contains(">Справки</option>"));
        // The start date is in day.month.year form, and the end date is left empty.
        client.post("/executeProjectProbesReport.do", "projectId", projectId.toString(), "regFromDate", "01.01.2000", "regToDate", "");
        assertPdf(client);
    }

    @Test
    public void patientReport() throws Exception {
        WebClient client = WebClient.loggedIn();
        // The form opens the patient chooser with the same form and field names that ProbesIT asks
        // the chooser for.
        assertTrue(client.get("/showPatientProbesReport.do").contains("openChooser('choosePatient.do', 'patientReportForm', 'patientId', 'patientNameInfo')"));
        client.post("/executePatientProbesReport.do", "patientId", patientId.toString(), "regToDate", "");
        assertPdf(client);
    }

    @Test
    public void patientReportWithoutPatientShowsTheFormWithItsError() throws Exception {
        // Without a patient the answer is the form again with its error, not a PDF.
        String page = WebClient.loggedIn().post("/executePatientProbesReport.do", "patientId", "", "regToDate", "");
        assertTrue(page, page.contains("Полето \"Пациент\" е задължително.") && page.contains("name=\"patientReportForm\""));
    }

    @Test
    public void expiredProbesReport() throws Exception {
        termReport("Expired");
    }

    @Test
    public void pressingProbesReport() throws Exception {
        termReport("Pressing");
    }

    private void termReport(String report) throws Exception {
        WebClient client = WebClient.loggedIn();
        // The user list on the form includes the administrator.
        assertTrue(client.get("/show" + report + "ProbesReport.do").contains(">Администратор Системен</option>"));
        client.post("/execute" + report + "ProbesReport.do", "userId", "1", "projectId", projectId.toString());
        assertPdf(client);
    }

    /**
     * Reads the fields the client kept from its last response.
     */
    private static void assertPdf(WebClient client) throws Exception {
        assertEquals("application/pdf", client.contentType);
        // The length check runs first, so the 5-byte read never goes past the end; ISO-8859-1 maps
        // each byte to one character, so the first five bytes must be the "%PDF-" signature.
        assertTrue(client.bytes.length > 1000 && new String(client.bytes, 0, 5, "ISO-8859-1").equals("%PDF-"));
    }
}
