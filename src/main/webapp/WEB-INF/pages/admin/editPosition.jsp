<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Длъжност</h2>
<html:form action="/savePosition">
<table>
<% boolean withCode = false; %><%@ include file="/WEB-INF/pages/admin/fields.jspf" %>
<tr><td></td><td><html:submit value="Запис"/></td></tr>
</table>
</html:form>
<p><html:link page="/browsePositions.do?operation=show">Към търсенето</html:link></p>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
