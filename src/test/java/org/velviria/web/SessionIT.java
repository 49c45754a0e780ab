/*
 * Checks login and its errors, the welcome menu, logout and the calendar script by posting forms
 * and searching the answer HTML. Each test makes its own client, either fresh and logged out or
 * through WebClient.loggedIn, so no session carries from one test into another. The error test
 * inserts an inactive user directly in the database.
 */
package org.velviria.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.velviria.TestDatabase;
import org.velviria.utils.PasswordCrypt;

/**
 * Login, the welcome menu, logout and the calendar against the application that the build started
 * in Jetty.
 */
public class SessionIT {

    /**
     * The password input, found only on the login form.
     */
    private static final String LOGIN_FORM = "name=\"loginPassword\"";

    @Test
    public void pageAskedForWithoutLoginShowsLoginAndLoginGoesOnToIt() throws Exception {
        WebClient client = new WebClient();
        // Without a session a protected page answers with the login form, and the same client then
        // logs in.
        String login = client.get("/browseDiseases.do?operation=show");
        assertTrue(login.contains(LOGIN_FORM) && login.contains("<h2>Вход</h2>"));
        String page = client.post("/welcome.do", "action", "login", "loginUsername", "admin", "loginPassword", "admin");
        assertTrue(page.contains("/logout.do"));
        assertTrue(client.get("/welcome.do").contains("/browseDiseases.do"));
    }

    @Test
    public void eachLoginErrorShowsItsMessage() throws Exception {
        // Deleting first lets the insert succeed on a rerun; the stored password is
        // PasswordCrypt's digest of "nap".
        TestDatabase.execute("DELETE FROM users WHERE user_name = 'sleeper'");
        TestDatabase.execute("INSERT INTO users (first_name, family_name, user_name, password, active, version) "
                + "VALUES ('Иван', 'Спящ', 'sleeper', '" + PasswordCrypt.digest("nap") + "', false, 0)");
        // The four cases are an empty user name, an empty password, a wrong password and an
        // inactive user.
        assertLoginError("", "x", "Въведете потребителско име.");
        assertLoginError("admin", "", "Въведете парола.");
        assertLoginError("admin", "wrong", "Грешно потребителско име или парола.");
        assertLoginError("sleeper", "nap", "Потребителят е неактивен.");
    }

    private void assertLoginError(String user, String password, String message) throws Exception {
        // A fresh client each time, so no case starts logged in.
        String page = new WebClient().post("/welcome.do", "action", "login", "loginUsername", user, "loginPassword", password);
        assertTrue(page, page.contains(LOGIN_FORM) && page.contains(message));
    }

    @Test
    public void welcomeNamesTheUserAndLinksEveryScreen() throws Exception {
        String page = WebClient.loggedIn().get("/welcome.do");
        assertTrue(page.contains("Администратор"));
        String[] screens = {"showProbeRegistration", "browseProbes", "registerTube", "registerRack", "registerPlate",
                "registerBatchGroup", "browseReports", "browseUsers", "browseProjects", "browseDiseases",
                "browseEthnicGroups", "browsePositions", "browseProbeTypes", "browseCriteria", "showParamGroups"};
        for (int i = 0; i < screens.length; i++) {
            assertTrue(screens[i], page.contains("/" + screens[i] + ".do"));
        }
    }

    @Test
    public void logoutEndsTheSessionAndLeadsToLogin() throws Exception {
        WebClient client = WebClient.loggedIn();
        client.get("/logout.do");
        // The client does not follow redirects, so the 302 and its Location can be checked.
        assertEquals(302, client.status);
        assertTrue(client.location.endsWith("/mmc/welcome.do"));
        // The session has ended, so the welcome page answers with the login form.
        assertTrue(client.get("/welcome.do").contains(LOGIN_FORM));
    }

    @Test
    public void calendarFillsTheFieldAsDayMonthYear() throws Exception {
        String page = WebClient.loggedIn().get("/showCalendar.do?form=f&field=d");
        // The calendar writes the day and month as two digits; getMonth counts from 0, hence the +
        // 1.
        assertTrue(page.contains("two(day) + '.' + two(shown.getMonth() + 1) + '.' + shown.getFullYear()"));
    }
}
