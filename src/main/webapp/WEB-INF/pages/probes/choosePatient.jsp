<%-- Patient chooser. An opener page opens it in a popup at
     /choosePatient.do?operation=show&form=FORM&idField=ID&nameField=TEXT, for example
     window.open('<context>/choosePatient.do?operation=show&form=patientReportForm&idField=patientId&nameField=patientNameInfo')
     (or openChooser('choosePatient.do', 'patientReportForm', 'patientId', 'patientNameInfo') of
     openChooser of js/mmc.js). Choosing a row writes the patient's id into field ID and its text (names and unique
     number) into field TEXT of the opener's form FORM (the form bean name that html:form gives the form), then
     closes the popup. --%>
<%@ include file="/WEB-INF/pages/header.jspf" %>
<%@ include file="/WEB-INF/pages/probes/chooser.jspf" %>
<h2>Избор на пациент</h2>
<html:form action="/choosePatient">
<input type="hidden" name="operation" value="filter">
<table>
<tr><td>Име</td><td><html:text property="firstName"/></td><td>Фамилия</td><td><html:text property="familyName"/></td></tr>
<tr><td>Единен номер</td><td><html:text property="uniqueNumber"/></td><td>Инициали</td><td><html:text property="initials"/></td></tr>
<tr><td>Пол</td><td><html:select property="sexId"><html:option value="">&nbsp;</html:option><html:optionsCollection property="sexesList" value="id" label="name"/></html:select></td>
<td>Етническа група</td><td><html:select property="ethnicGroupId"><html:option value="">&nbsp;</html:option><html:optionsCollection property="ethnicGroupsList" value="id" label="name"/></html:select></td></tr>
<tr><td>Рождена дата (ден, месец, година)</td><td colspan="3"><html:text property="birthDay" size="2"/> <html:text property="birthMonth" size="2"/> <html:text property="birthYear" size="4"/></td></tr>
<tr><td>Регистриран след</td><td><html:text property="regFromDate" size="10"/> <a href="#" onclick="openCalendar('searchPatientForm', 'regFromDate'); return false;">календар</a></td>
<td>Регистриран преди</td><td><html:text property="regToDate" size="10"/> <a href="#" onclick="openCalendar('searchPatientForm', 'regToDate'); return false;">календар</a></td></tr>
<tr><td>Проект</td><td><html:select property="projectId"><html:option value="">&nbsp;</html:option><html:optionsCollection property="projectsList" value="id" label="name"/></html:select></td></tr>
</table>
<html:submit value="Търси"/>
</html:form>
<logic:present name="tableData">
<table class="data">
<tr><th>Пациент</th><th>Инициали</th><th>Рождена дата</th><th>Регистриран на</th><th></th></tr>
<logic:iterate id="row" name="tableData">
<tr><td><bean:write name="row"/></td><td><bean:write name="row" property="initials"/></td>
<td><bean:write name="row" property="birthDay"/>.<bean:write name="row" property="birthMonth"/>.<bean:write name="row" property="birthYear"/></td>
<td><bean:write name="row" property="registrationDate" format="dd.MM.yyyy"/></td>
<td><a href="#" title="<bean:write name="row"/>" onclick="return choose('<bean:write name="row" property="id"/>', this.title)">Избор</a></td></tr>
</logic:iterate>
</table>
</logic:present>
<% request.setAttribute("pagingAction", "/choosePatient.do"); %><%@ include file="/WEB-INF/pages/paging.jspf" %>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
