<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Регистриране на стъпка на проба номер <bean:write name="managedProbe" property="id" scope="session"/></h2>
<html:form action="/registerStep">
<html:hidden property="prevStepId"/>
<table>
<tr><td>Проект</td><td><html:select property="projectId"><html:optionsCollection property="projectsList" value="id" label="name"/></html:select></td></tr>
<tr><td>Стъпка</td><td><html:select property="kindId"><html:optionsCollection property="nomStepsList" value="id" label="name"/></html:select></td></tr>
<tr><td>Бележки</td><td><html:textarea property="notes" rows="3" cols="40"/></td></tr>
</table>
<html:submit value="Регистрирай"/>
</html:form>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
