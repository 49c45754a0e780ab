<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Справки</h2>
<ul>
<li><html:link page="/showProjectProbesReport.do">Проби по проект</html:link></li>
<li><html:link page="/showPatientProbesReport.do">Проби на пациент</html:link></li>
<li><html:link page="/showExpiredProbesReport.do">Незавършени проби с изтекъл срок</html:link></li>
<li><html:link page="/showPressingProbesReport.do">Незавършени проби с изтичащ срок</html:link></li>
</ul>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
