<%@ include file="/WEB-INF/pages/header.jspf" %>
<%
    // The filter forwards here from the page asked for; the form posts back to that page.
    String target = (String) request.getAttribute("javax.servlet.forward.request_uri");
    if (target == null || target.endsWith("/login.do") || target.endsWith("/logout.do")) {
        target = request.getContextPath() + "/welcome.do";
    } else if (request.getAttribute("javax.servlet.forward.query_string") != null) {
        target += "?" + request.getAttribute("javax.servlet.forward.query_string");
    }
%>
<h2>Вход</h2>
<logic:present name="errors" scope="request">
<ul class="errors"><li><bean:message key="<%= (String) request.getAttribute(\"errors\") %>"/></li></ul>
</logic:present>
<form method="post" action="<%= target %>">
<input type="hidden" name="action" value="login">
<table>
<tr><td>Потребител</td><td><input type="text" name="loginUsername"></td></tr>
<tr><td>Парола</td><td><input type="password" name="loginPassword"></td></tr>
<tr><td></td><td><input type="submit" value="Вход"></td></tr>
</table>
</form>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
