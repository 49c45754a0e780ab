<%@ include file="/WEB-INF/pages/header.jspf" %>
<logic:present name="managedProbe" scope="session">
<bean:define id="probe" name="managedProbe" scope="session" type="org.velviria.model.domain.Probe"/>
<h2>Проба номер <bean:write name="probe" property="id"/></h2>
<table class="data">
<tr><th>Пациент</th><td><bean:write name="probe" property="patient"/></td></tr>
<tr><th>Заявка</th><td><logic:present name="probe" property="request"><bean:write name="probe" property="request.id"/></logic:present></td></tr>
<tr><th>Вид</th><td><bean:write name="probe" property="type"/></td></tr>
<tr><th>Регистрирана</th><td><bean:write name="probe" property="regDateStr"/>, <bean:write name="probe" property="creator"/></td></tr>
<tr><th>Дни за изпълнение</th><td><bean:write name="probe" property="termInDays"/></td></tr>
<tr><th>Краен срок</th><td><bean:write name="probe" property="finalDateStr"/></td></tr>
<tr><th>Приключена</th><td><%= Boolean.TRUE.equals(probe.getFinished()) ? "да" : "не" %> <bean:write name="probe" property="finishDate" format="dd.MM.yyyy HH:mm"/></td></tr>
<tr><th>Отхвърлена</th><td><%= Boolean.TRUE.equals(probe.getCanceled()) ? "да" : "не" %> <bean:write name="probe" property="cancelationReason"/></td></tr>
<tr><th>Резултатът е изпратен</th><td><%= Boolean.TRUE.equals(probe.getResultSent()) ? "да" : "не" %></td></tr>
</table>
<form action="manageProbe.do" method="post">
<input type="hidden" name="probeId" value="<bean:write name="probe" property="id"/>">
<input type="hidden" name="operation" value="cancel">
Причина: <input type="text" name="reason" size="40"> <input type="submit" value="Отхвърли">
</form>
<p><html:link page="/manageProbe.do?operation=complete" paramId="probeId" paramName="probe" paramProperty="id">Приключи</html:link> |
<html:link page="/manageProbe.do?operation=markSent" paramId="probeId" paramName="probe" paramProperty="id">Резултатът е изпратен</html:link> |
<html:link page="/reloadProbe.do">Обнови</html:link> |
<html:link page="/chooseStep.do">Избор на стъпка</html:link></p>
<h3>Проекти</h3>
<table class="data">
<tr><th>Проект</th><th>Код на пробата</th><th></th></tr>
<logic:iterate id="pp" name="probe" property="probeProjects">
<tr><td><bean:write name="pp" property="project.name"/></td><td><bean:write name="pp" property="probeCode"/></td>
<td><html:link page="/showStepRegistration.do" paramId="projectId" paramName="pp" paramProperty="project.id">Нова стъпка</html:link></td></tr>
</logic:iterate>
</table>
<h3>Критерии</h3>
<logic:iterate id="pc" name="probe" property="probeCriteria"><bean:write name="pc" property="criterion.name"/><br></logic:iterate>
<%@ include file="/WEB-INF/pages/probes/steps.jspf" %>
</logic:present>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
