<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Проект</h2>
<html:form action="/saveProject" onsubmit="selectAll(document.getElementById('chosen'))">
<table>
<% boolean withCode = true; %><%@ include file="/WEB-INF/pages/admin/fields.jspf" %>
</table>
<h3>Заболявания</h3>
<% String formName = "editProjectForm", chosenProperty = "diseaseIds", chosenList = "diseases", availableList = "availableDiseases"; %>
<%@ include file="/WEB-INF/pages/admin/chooser.jspf" %>
<html:submit value="Запис"/>
</html:form>
<p><html:link page="/browseProjects.do?operation=show">Към търсенето</html:link></p>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
