/*
 * Drives the administration screens of the running application over HTTP through WebClient,
 * reading form values out of the returned HTML with field. Saved names carry STAMP so each run's
 * rows can be found by name. The createFindAndEdit and findAndEdit helpers cover save, search,
 * edit and version for the name-code-active kinds.
 */
package org.velviria.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.velviria.TestDatabase;

/**
 * The administration screens and the error page against the application that the build started in
 * Jetty.
 */
public class AdminIT {

    /**
     * Up to eight digits of the current time, appended to names so rows from this run can be told
     * apart from others in the same database.
     */
    private static final String STAMP = Long.toString(System.currentTimeMillis() % 100000000);

    @Test
    public void userIsSavedFoundEditedAndLogsInWithThePasswordOfHisPageWhileActive() throws Exception {
        WebClient admin = WebClient.loggedIn();
        String userName = "u" + STAMP;
        // Empty id and version mean a new user. userRoles is posted twice to choose two roles.
        String page = admin.post("/saveUser.do", "id", "", "version", "", "firstName", "Мария", "familyName", "Иванова",
                "userName", userName, "password1", "тайна", "password2", "тайна", "positionId", "2", "active", "Y",
                "userRoles", "2", "userRoles", "3");
        assertTrue(page, page.contains("Потребителят е записан."));
        // The saved page carries the new id in its form, and later requests use it.
        String id = field(page, "id");
        page = admin.post("/browseUsers.do", "operation", "filter", "userName", userName, "active", "Y");
        assertTrue(page, page.contains("/editUser.do?userId=" + id + "\">Мария Иванова</a>"));
        page = admin.get("/editUser.do?userId=" + id);
        assertTrue(page, page.contains("<option value=\"2\" selected=\"selected\">")
                && page.contains("name=\"userRoles\" multiple size=\"6\" style=\"min-width: 12em\">\n<option value=\"2\">"));
        // A new WebClient has its own session, so this logs in as the new user and expects the
        // logout link.
        assertTrue(new WebClient().post("/welcome.do", "action", "login", "loginUsername", userName,
                "loginPassword", "тайна").contains("/logout.do"));

        // This save posts no "active" field, so the user ends up inactive. The login with the new
        // password below is then refused as inactive.
        page = admin.post("/saveUser.do", "id", id, "version", field(page, "version"), "firstName", "Мария",
                "familyName", "Петрова", "userName", userName, "password1", "друга", "password2", "друга");
        assertTrue(page, page.contains("Потребителят е записан.") && page.contains("value=\"Петрова\""));
        assertTrue(new WebClient().post("/welcome.do", "action", "login", "loginUsername", userName,
                "loginPassword", "друга").contains("Потребителят е неактивен."));
    }

    @Test
    public void projectIsSavedWithItsChosenDiseases() throws Exception {
        WebClient client = WebClient.loggedIn();
        // The disease's id, read from its saved page, is used as the option value of the project's
        // disease list.
        String disease = field(client.post("/saveDisease.do", "name", "Болест " + STAMP, "code", "B", "active", "Y"), "id");
        String page = client.get("/editProject.do");
        assertTrue(page, page.contains("<option value=\"" + disease + "\">Болест " + STAMP + "</option>"));
        page = client.post("/saveProject.do", "name", "Проект " + STAMP, "code", "P" + STAMP, "active", "Y",
                "diseaseIds", disease);
        assertTrue(page, page.contains("Проектът е записан."));
        // Takes the part of the page between the "chosen" and "available" lists, so the check
        // can't be satisfied by the available list.
        String chosen = page.substring(page.indexOf("id=\"chosen\""), page.indexOf("id=\"available\""));
        assertTrue(chosen, chosen.contains("Болест " + STAMP));
        // Passes diseaseIds again with the edit, so the disease stays chosen after the project is
        // saved again.
        findAndEdit(client, "Project", "Projects", "projectId", "Проект " + STAMP, field(page, "id"), "diseaseIds", disease);
        page = client.get("/editProject.do?projectId=" + field(page, "id"));
        chosen = page.substring(page.indexOf("id=\"chosen\""), page.indexOf("id=\"available\""));
        assertTrue(chosen, chosen.contains("Болест " + STAMP));
    }

    @Test
    public void diseaseIsSavedFoundAndEditedOnlyFromItsCurrentVersion() throws Exception {
        WebClient client = WebClient.loggedIn();
        String page = createFindAndEdit(client, "Disease", "Diseases", "diseaseId");
        // The helper has already raised the version to 1, so saving with version 0 must show the
        // optimistic locking error.
        page = client.post("/saveDisease.do", "id", field(page, "id"), "version", "0", "name", "Стара", "code", "K");
        assertTrue(page, page.contains("class=\"errors\">Object of class [org.velviria.model.domain.Disease]"));
    }

    @Test
    public void ethnicGroupIsSavedFoundAndEdited() throws Exception {
        createFindAndEdit(WebClient.loggedIn(), "EthnicGroup", "EthnicGroups", "groupId");
    }

    @Test
    public void positionIsSavedFoundAndEdited() throws Exception {
        createFindAndEdit(WebClient.loggedIn(), "Position", "Positions", "positionId");
    }

    @Test
    public void probeTypeIsSavedFoundAndEdited() throws Exception {
        createFindAndEdit(WebClient.loggedIn(), "ProbeType", "ProbeTypes", "typeId");
    }

    @Test
    public void criterionIsSavedFoundAndEdited() throws Exception {
        createFindAndEdit(WebClient.loggedIn(), "Criterion", "Criteria", "criterionId");
    }

    @Test
    public void emptyRequiredFieldsAreNamedAndNothingIsSaved() throws Exception {
        // Both required fields empty: the errors are expected in this order, code before name.
        String page = WebClient.loggedIn().post("/saveCriterion.do", "id", "", "version", "", "name", "", "code", "");
        assertTrue(page, page.contains("<li>Полето \"Код\" е задължително.</li><li>Полето \"Наименование\" е задължително.</li>"));
        // The id input stays empty, showing nothing was saved.
        assertEquals("", field(page, "id"));
    }

    @Test
    public void alarmTermIsStoredAndShownAgainButNotANonNumber() throws Exception {
        WebClient client = WebClient.loggedIn();
        assertTrue(client.get("/showParamGroups.do").contains("/editTermsParams.do"));
        // The parameter name comes from the edit page itself, and the number error message also
        // names it.
        String name = field(client.get("/editTermsParams.do"), "name");
        assertTrue(client.post("/saveTermsParams.do", "name", name, "value", "5").contains("Параметрите са записани."));
        assertEquals("5", field(client.get("/editTermsParams.do"), "value"));
        // A non-number is refused with the number error, and the earlier value 5 is shown again.
        String page = client.post("/saveTermsParams.do", "name", name, "value", "пет");
        assertTrue(page, page.contains("Полето \"" + name + "\" трябва да е число."));
        assertEquals("5", field(client.get("/editTermsParams.do"), "value"));
    }

    @Test
    public void editLinkWithANonNumericIdShowsTheErrorPage() throws Exception {
        // The id "1x" fails number parsing. The error page shows the exception's message with the
        // quotes HTML-escaped.
        String page = WebClient.loggedIn().get("/editProbeType.do?typeId=1x");
        assertTrue(page, page.contains("class=\"errors\">For input string: &quot;1x&quot;"));
    }

    @Test
    public void nextPageOfProbeTypesShowsTheEleventh() throws Exception {
        // Eleven probe types are inserted straight into the table, one more than the ten rows the
        // list shows per page.
        for (int i = 1; i <= 11; i++) {
            TestDatabase.execute("INSERT INTO probe_type (name, active, version) VALUES ('Стр" + STAMP + " " + i + "', true, 0)");
        }
        WebClient client = WebClient.loggedIn();
        String page = client.post("/browseProbeTypes.do", "operation", "filter", "name", "Стр" + STAMP + " %");
        // Splitting on "typeId=" gives one piece more than the number of edit links, so 10 links
        // means a full first page.
        assertEquals(10, page.split("typeId=").length - 1);
        page = client.get("/browseProbeTypes.do?operation=paging&pageOp=next");
        // The closing "<" keeps the item named "... 1" from matching inside "... 11". The last
        // page links back but not forward.
        assertTrue(page, page.contains(">Стр" + STAMP + " 11<") && !page.contains(">Стр" + STAMP + " 1<")
                && page.contains("pageOp=prev") && !page.contains("pageOp=next"));
    }

    /** Saves a new item of a name-code-active kind, then finds and edits it; answers the edited page. */
    private String createFindAndEdit(WebClient client, String kind, String plural, String idParam) throws Exception {
        String name = kind + " " + STAMP;
        // Empty id and version save a new item. The page shows a message div on success.
        String page = client.post("/save" + kind + ".do", "id", "", "version", "", "name", name, "code", "K", "active", "Y");
        assertTrue(page, page.contains("<div class=\"message\">"));
        return findAndEdit(client, kind, plural, idParam, name, field(page, "id"));
    }

    private String findAndEdit(WebClient client, String kind, String plural, String idParam, String name, String id,
            String... more) throws Exception {
        String page = client.post("/browse" + plural + ".do", "operation", "filter", "name", name, "active", "Y");
        assertTrue(page, page.contains("/edit" + kind + ".do?" + idParam + "=" + id + "\">" + name + "</a>"));
        page = client.get("/edit" + kind + ".do?" + idParam + "=" + id);
        assertEquals(name, field(page, "name"));
        // Posts the version read from the edit page, so the save is not stale, and renames the
        // item with " нов" added.
        String[] values = {"id", id, "version", field(page, "version"), "name", name + " нов", "code", "K", "active", "Y"};
        // Appends any extra name-value pairs to the standard ones, so one kind can post more
        // fields, such as a project's diseaseIds.
        String[] all = new String[values.length + more.length];
        System.arraycopy(values, 0, all, 0, values.length);
        System.arraycopy(more, 0, all, values.length, more.length);
        page = client.post("/save" + kind + ".do", all);
        assertTrue(page, page.contains("<div class=\"message\">"));
        page = client.get("/edit" + kind + ".do?" + idParam + "=" + id);
        assertEquals(name + " нов", field(page, "name"));
        // One edit after creation at 0 leaves version 1.
        assertEquals("1", field(page, "version"));
        return page;
    }

    /** The value of a form input of the page. */
    private static String field(String page, String name) {
        // Needs the name attribute before value inside the same tag, since [^>]* stops at the end
        // of the tag. The test fails on the input name when none is found.
        Matcher m = Pattern.compile("name=\"" + name + "\"[^>]* value=\"([^\"]*)\"").matcher(page);
        assertTrue(name, m.find());
        return m.group(1);
    }
}
