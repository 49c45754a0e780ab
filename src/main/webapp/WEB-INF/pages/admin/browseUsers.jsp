<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Потребители</h2>
<html:form action="/browseUsers">
<input type="hidden" name="operation" value="filter">
<table>
<tr><td>Име</td><td><html:text property="firstName"/></td></tr>
<tr><td>Фамилия</td><td><html:text property="familyName"/></td></tr>
<tr><td>Потребителско име</td><td><html:text property="userName"/></td></tr>
<tr><td>Активен</td><td><%@ include file="/WEB-INF/pages/admin/activeSelect.jspf" %></td></tr>
<tr><td></td><td><html:submit value="Търсене"/></td></tr>
</table>
</html:form>
<logic:present name="tableData">
<table class="data">
<tr><th>Име</th><th>Потребителско име</th><th>Длъжност</th><th>Активен</th></tr>
<logic:iterate id="row" name="tableData">
<tr><td><html:link page="/editUser.do" paramId="userId" paramName="row" paramProperty="id"><bean:write name="row"/></html:link></td>
<td><bean:write name="row" property="userName"/></td>
<td><logic:present name="row" property="position"><bean:write name="row" property="position.name"/></logic:present></td>
<td><logic:equal name="row" property="active" value="true">да</logic:equal><logic:notEqual name="row" property="active" value="true">не</logic:notEqual></td></tr>
</logic:iterate>
</table>
</logic:present>
<% request.setAttribute("pagingAction", "/browseUsers.do"); %><%@ include file="/WEB-INF/pages/paging.jspf" %>
<p><html:link page="/editUser.do">Нов потребител</html:link></p>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
