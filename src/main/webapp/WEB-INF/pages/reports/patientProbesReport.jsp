<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Проби на пациент</h2>
<html:form action="/executePatientProbesReport">
<html:hidden property="patientId"/>
<table>
<tr><td>Пациент</td><td><html:text property="patientNameInfo" size="40" readonly="true"/>
<a href="#" onclick="openChooser('choosePatient.do', 'patientReportForm', 'patientId', 'patientNameInfo'); return false;">избор</a></td></tr>
<tr><td>Регистрирана преди</td><td><html:text property="regToDate" size="10"/>
<a href="#" onclick="openCalendar('patientReportForm', 'regToDate'); return false;">календар</a></td></tr>
</table>
<html:submit value="Справка"/>
</html:form>
<%@ include file="/WEB-INF/pages/reports/back.jspf" %>
