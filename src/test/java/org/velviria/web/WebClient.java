/*
 * Sends HTTP requests to the running application and keeps what the tests check afterwards. get
 * and post both go through send, which opens a connection to BASE plus the path, adds the stored
 * cookie, writes the form body for posts, and stores the status, content type, Location and body
 * bytes in public fields. Those fields describe only the last response and are overwritten by the
 * next call.
 */
package org.velviria.web;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * A browser for the HTTP tests: keeps the session cookie of the application that the build
 * started in Jetty, follows no redirects by itself, and reads each answer as UTF-8 text.
 */
public class WebClient {

    /**
     * The port comes from the system property test.http.port, 8089 if it is unset; /mmc is the
     * context path.
     */
    public static final String BASE = "http://localhost:" + System.getProperty("test.http.port", "8089") + "/mmc";

    /**
     * Only the name=value part of the last Set-Cookie is kept and sent back on each request.
     */
    private String cookie;
    public int status;
    public String contentType;
    public String location;
    public byte[] bytes;

    /** A client that has logged in as the first user. */
    public static WebClient loggedIn() throws Exception {
        WebClient client = new WebClient();
        client.post("/welcome.do", "action", "login", "loginUsername", "admin", "loginPassword", "admin");
        return client;
    }

    public String get(String path) throws Exception {
        return send(path, null);
    }

    /** Posts name, value, name, value, ... as a form. */
    public String post(String path, String... nameValues) throws Exception {
        // Needs an even count of arguments; names go as given and values are URL-encoded as UTF-8,
        // so ("a", "x y", "b", "1") gives "a=x+y&b=1".
        StringBuffer body = new StringBuffer();
        for (int i = 0; i < nameValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(nameValues[i]).append('=')
                    .append(URLEncoder.encode(nameValues[i + 1], "UTF-8"));
        }
        return send(path, body.toString());
    }

    private String send(String path, String body) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(BASE + path).openConnection();
        // Redirects are not followed, so tests can see a 302 and its Location.
        con.setInstanceFollowRedirects(false);
        if (cookie != null) {
            con.setRequestProperty("Cookie", cookie);
        }
        if (body != null) {
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = con.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
        }
        status = con.getResponseCode();
        contentType = con.getContentType();
        location = con.getHeaderField("Location");
        String setCookie = con.getHeaderField("Set-Cookie");
        if (setCookie != null) {
            // "id=abc; Path=/mmc" keeps "id=abc".
            cookie = setCookie.split(";")[0];
        }
        // Answers of 400 and above come from the error stream, which can be null, and then the
        // body stays empty.
        InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; in != null && (n = in.read(buffer)) > 0;) {
            data.write(buffer, 0, n);
        }
        bytes = data.toByteArray();
        // The raw bytes stay in the bytes field for binary checks such as the PDF one.
        return new String(bytes, "UTF-8");
    }
}
