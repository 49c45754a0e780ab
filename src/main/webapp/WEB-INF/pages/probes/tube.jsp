<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Регистриране на епруветка</h2>
<html:form action="/saveTube">
<table>
<tr><td>Код</td><td><html:text property="code"/></td></tr>
<tr><td>Местоположение</td><td><html:text property="location"/></td></tr>
</table>
<html:submit value="Регистрирай"/>
</html:form>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
