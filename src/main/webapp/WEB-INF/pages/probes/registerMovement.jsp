<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Преместване на проба номер <bean:write name="managedProbe" property="id" scope="session"/></h2>
<html:form action="/registerMovement">
<html:hidden property="prevLocationId"/>
<table>
<tr><td>Стъпка (номер)</td><td><html:text property="stepId" size="10"/> <a href="#" onclick="openChooser('chooseStep.do', 'registerMovementForm', 'stepId'); return false;">Избор</a></td></tr>
<tr><td>Епруветка (номер)</td><td><html:text property="tubeId" size="10"/></td></tr>
<tr><td>Стелаж (номер)</td><td><html:text property="rackId" size="10"/></td></tr>
<tr><td>Плака (номер)</td><td><html:text property="plateId" size="10"/></td></tr>
<tr><td>Група (номер)</td><td><html:text property="batchGroupId" size="10"/></td></tr>
<tr><td>Координати</td><td><html:text property="coordinates" size="10"/></td></tr>
</table>
<html:submit value="Премести"/>
</html:form>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
