<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Незавършени проби с изтекъл срок</h2>
<html:form action="/executeExpiredProbesReport">
<%@ include file="/WEB-INF/pages/reports/termProbesReport.jspf" %>
<html:submit value="Справка"/>
</html:form>
<%@ include file="/WEB-INF/pages/reports/back.jspf" %>
