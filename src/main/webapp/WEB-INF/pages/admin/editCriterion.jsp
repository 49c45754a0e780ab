<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Критерий</h2>
<html:form action="/saveCriterion">
<table>
<% boolean withCode = true; %><%@ include file="/WEB-INF/pages/admin/fields.jspf" %>
<tr><td></td><td><html:submit value="Запис"/></td></tr>
</table>
</html:form>
<p><html:link page="/browseCriteria.do?operation=show">Към търсенето</html:link></p>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
