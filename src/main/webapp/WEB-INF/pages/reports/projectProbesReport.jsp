<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Проби по проект</h2>
<html:form action="/executeProjectProbesReport">
<table>
<tr><td>Проект</td><td><html:select property="projectId"><html:option value=""></html:option>
<html:optionsCollection property="projectsList" value="id" label="name"/></html:select></td></tr>
<tr><td>Регистрирана след</td><td><html:text property="regFromDate" size="10"/>
<a href="#" onclick="openCalendar('projectReportForm', 'regFromDate'); return false;">календар</a></td></tr>
<tr><td>Регистрирана преди</td><td><html:text property="regToDate" size="10"/>
<a href="#" onclick="openCalendar('projectReportForm', 'regToDate'); return false;">календар</a></td></tr>
</table>
<html:submit value="Справка"/>
</html:form>
<%@ include file="/WEB-INF/pages/reports/back.jspf" %>
