<%-- Analysis request chooser, opened as the patient chooser (see choosePatient.jsp) at
     /chooseRequest.do?operation=show&form=FORM&idField=ID[&nameField=TEXT]: choosing a row writes the request's
     number into field ID (and its patient's text into TEXT) of the opener's form FORM. --%>
<%@ include file="/WEB-INF/pages/header.jspf" %>
<%@ include file="/WEB-INF/pages/probes/chooser.jspf" %>
<h2>Избор на заявка</h2>
<html:form action="/chooseRequest">
<input type="hidden" name="operation" value="filter">
<table>
<tr><td>Номер</td><td><html:text property="id" size="10"/></td></tr>
<tr><td>Регистрирана след</td><td><html:text property="regFromDate" size="10"/> <a href="#" onclick="openCalendar('searchRequestForm', 'regFromDate'); return false;">календар</a></td></tr>
<tr><td>Регистрирана преди</td><td><html:text property="regToDate" size="10"/> <a href="#" onclick="openCalendar('searchRequestForm', 'regToDate'); return false;">календар</a></td></tr>
<tr><td>Пациент</td><td><html:hidden property="patientId"/><html:text property="patientNameInfo" readonly="true" size="40"/>
<a href="#" onclick="openChooser('choosePatient.do', 'searchRequestForm', 'patientId', 'patientNameInfo'); return false;">Избор</a>
<a href="#" onclick="var f = document.forms['searchRequestForm']; f.patientId.value = ''; f.patientNameInfo.value = ''; return false;">Изчисти</a></td></tr>
<tr><td>Регистрирана от</td><td><html:select property="userId"><html:option value="">&nbsp;</html:option><logic:iterate id="user" name="searchRequestForm" property="usersList" type="org.velviria.model.domain.User"><html:option value="<%= String.valueOf(user.getId()) %>"><bean:write name="user"/></html:option></logic:iterate></html:select></td></tr>
</table>
<html:submit value="Търси"/>
</html:form>
<logic:present name="tableData">
<table class="data">
<tr><th>Номер</th><th>Регистрирана на</th><th>Пациент</th><th>Регистрирана от</th><th>Изпратена от</th><th></th></tr>
<logic:iterate id="row" name="tableData">
<tr><td><bean:write name="row" property="id"/></td><td><bean:write name="row" property="registrationDate" format="dd.MM.yyyy"/></td>
<td><bean:write name="row" property="patient"/></td><td><bean:write name="row" property="creator"/></td><td><bean:write name="row" property="sender"/></td>
<td><a href="#" title="<bean:write name="row" property="patient"/>" onclick="return choose('<bean:write name="row" property="id"/>', this.title)">Избор</a></td></tr>
</logic:iterate>
</table>
</logic:present>
<% request.setAttribute("pagingAction", "/chooseRequest.do"); request.setAttribute("filterAttr", "analysisRequestsFilter"); %><%@ include file="/WEB-INF/pages/paging.jspf" %>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
