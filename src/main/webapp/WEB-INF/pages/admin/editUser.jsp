<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Потребител</h2>
<html:form action="/saveUser" onsubmit="selectAll(document.getElementById('chosen'))">
<html:hidden property="id"/><html:hidden property="version"/>
<table>
<tr><td>Име</td><td><html:text property="firstName"/></td></tr>
<tr><td>Презиме</td><td><html:text property="secondName"/></td></tr>
<tr><td>Фамилия</td><td><html:text property="familyName"/></td></tr>
<tr><td>Електронна поща</td><td><html:text property="email"/></td></tr>
<tr><td>Телефон</td><td><html:text property="phoneNumber"/></td></tr>
<tr><td>Длъжност</td><td><html:select property="positionId"><html:option value=""></html:option>
<html:optionsCollection property="positionsList" value="id" label="name"/></html:select></td></tr>
<tr><td>Потребителско име</td><td><html:text property="userName"/></td></tr>
<tr><td>Парола</td><td><html:password property="password1" redisplay="false"/></td></tr>
<tr><td>Повторете паролата</td><td><html:password property="password2" redisplay="false"/></td></tr>
<tr><td>Активен</td><td><html:checkbox property="active" value="Y"/></td></tr>
</table>
<h3>Роли</h3>
<% String formName = "editUserForm", chosenProperty = "userRoles", chosenList = "userRolesList", availableList = "availableRolesList"; %>
<%@ include file="/WEB-INF/pages/admin/chooser.jspf" %>
<html:submit value="Запис"/>
</html:form>
<p><html:link page="/browseUsers.do?operation=show">Към търсенето</html:link></p>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
