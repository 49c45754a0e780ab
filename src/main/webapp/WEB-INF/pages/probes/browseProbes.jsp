<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Търсене на проби</h2>
<html:form action="/browseProbes">
<input type="hidden" name="operation" value="filter">
<table>
<tr><td>Номер</td><td><html:text property="id" size="10"/></td>
<td>Срок</td><td><html:select property="term"><html:option value="">&nbsp;</html:option><html:option value="expired">изтекъл</html:option><html:option value="pressing">изтичащ</html:option></html:select></td></tr>
<tr><td>Регистрирана след</td><td><html:text property="regFromDate" size="10"/> <a href="#" onclick="openCalendar('searchProbeForm', 'regFromDate'); return false;">календар</a></td>
<td>Регистрирана преди</td><td><html:text property="regToDate" size="10"/> <a href="#" onclick="openCalendar('searchProbeForm', 'regToDate'); return false;">календар</a></td></tr>
<tr><td>Регистрирана от</td><td><html:select property="creatorId"><html:option value="">&nbsp;</html:option><logic:iterate id="user" name="searchProbeForm" property="usersList" type="org.velviria.model.domain.User"><html:option value="<%= String.valueOf(user.getId()) %>"><bean:write name="user"/></html:option></logic:iterate></html:select></td>
<td>Изпратена от</td><td><html:select property="senderId"><html:option value="">&nbsp;</html:option><logic:iterate id="user" name="searchProbeForm" property="usersList" type="org.velviria.model.domain.User"><html:option value="<%= String.valueOf(user.getId()) %>"><bean:write name="user"/></html:option></logic:iterate></html:select></td></tr>
<tr><td>Проект</td><td><html:select property="projectId"><html:option value="">&nbsp;</html:option><html:optionsCollection property="projectsList" value="id" label="name"/></html:select></td>
<td>Заявка (номер)</td><td><html:text property="requestId" size="10"/> <a href="#" onclick="openChooser('chooseRequest.do', 'searchProbeForm', 'requestId'); return false;">Избор</a></td></tr>
<tr><td>Пациент</td><td colspan="3"><html:hidden property="patientId"/><html:text property="patientNameInfo" readonly="true" size="40"/>
<a href="#" onclick="openChooser('choosePatient.do', 'searchProbeForm', 'patientId', 'patientNameInfo'); return false;">Избор</a>
<a href="#" onclick="var f = document.forms['searchProbeForm']; f.patientId.value = ''; f.patientNameInfo.value = ''; return false;">Изчисти</a></td></tr>
<tr><td>Епруветка (номер)</td><td><html:text property="tubeId" size="10"/></td><td>Стелаж (номер)</td><td><html:text property="rackId" size="10"/></td></tr>
<tr><td>Плака (номер)</td><td><html:text property="plateId" size="10"/></td><td>Група (номер)</td><td><html:text property="batchGroupId" size="10"/></td></tr>
</table>
<html:submit value="Търси"/>
</html:form>
<logic:present name="tableData">
<table class="data">
<tr><th>Номер</th><th>Регистрирана на</th><th>Пациент</th><th>Вид</th><th>Дни за изпълнение</th><th>Краен срок</th><th>Приключена</th><th>Отхвърлена</th></tr>
<logic:iterate id="row" name="tableData" type="org.velviria.model.domain.Probe">
<tr><td><html:link page="/manageProbe.do" paramId="probeId" paramName="row" paramProperty="id"><bean:write name="row" property="id"/></html:link></td>
<td><bean:write name="row" property="regDateStr"/></td><td><bean:write name="row" property="patient"/></td><td><bean:write name="row" property="type"/></td>
<td><bean:write name="row" property="termInDays"/></td><td><bean:write name="row" property="finalDateStr"/></td>
<td><%= Boolean.TRUE.equals(row.getFinished()) ? "да" : "не" %></td><td><%= Boolean.TRUE.equals(row.getCanceled()) ? "да" : "не" %></td></tr>
</logic:iterate>
</table>
</logic:present>
<% request.setAttribute("pagingAction", "/browseProbes.do"); request.setAttribute("filterAttr", "probesFilter"); %><%@ include file="/WEB-INF/pages/paging.jspf" %>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
