<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Регистриране на група</h2>
<html:form action="/saveBatchGroup">
<table>
<tr><td>Наименование</td><td><html:text property="name"/></td></tr>
</table>
<html:submit value="Регистрирай"/>
</html:form>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
