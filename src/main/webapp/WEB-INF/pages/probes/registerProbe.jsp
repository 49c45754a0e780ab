<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Регистриране на проба</h2>
<bean:parameter id="patientNameInfo" name="patientNameInfo" value=""/>
<html:form action="/registerProbe" onsubmit="selectAll(this.chosenCriteria); selectAll(this.chosenProjects)">
<table>
<tr><td>Пациент</td><td><html:hidden property="patientId"/><input type="text" name="patientNameInfo" value="<bean:write name="patientNameInfo"/>" readonly="readonly" size="40">
<a href="#" onclick="openChooser('choosePatient.do', 'registerProbeForm', 'patientId', 'patientNameInfo'); return false;">Избор</a></td></tr>
<tr><td>Заявка (номер)</td><td><html:text property="requestId" size="10"/>
<a href="#" onclick="openChooser('chooseRequest.do', 'registerProbeForm', 'requestId'); return false;">Избор</a></td></tr>
<tr><td>Дни за изпълнение</td><td><html:text property="analysisTerm" size="4"/></td></tr>
<tr><td>Вид проба</td><td><html:select property="probeTypeId"><html:option value="">&nbsp;</html:option><html:optionsCollection property="probeTypesList" value="id" label="name"/></html:select></td></tr>
<tr><td>Епруветка (номер)</td><td><html:text property="tubeId" size="10"/> <html:link page="/registerTube.do" target="_blank">Регистриране на епруветка</html:link></td></tr>
<tr><td>Критерии</td><td><table><tr>
<td>Избрани<br><html:select property="chosenCriteria" multiple="true" size="6"><html:optionsCollection property="criteriaList" value="id" label="name"/></html:select></td>
<td><input type="button" value="&lt;&lt;" onclick="moveOptions(this.form.availableCriteria, this.form.chosenCriteria)"><br>
<input type="button" value="&gt;&gt;" onclick="moveOptions(this.form.chosenCriteria, this.form.availableCriteria)"></td>
<td>Налични<br><html:select property="availableCriteria" multiple="true" size="6"><html:optionsCollection property="availableCriteriaList" value="id" label="name"/></html:select></td>
</tr></table></td></tr>
<tr><td>Проекти</td><td><table><tr>
<td>Избрани<br><html:select property="chosenProjects" multiple="true" size="6"><html:optionsCollection property="projectsList" value="id" label="name"/></html:select></td>
<td><input type="button" value="&lt;&lt;" onclick="moveOptions(this.form.availableProjects, this.form.chosenProjects)"><br>
<input type="button" value="&gt;&gt;" onclick="moveOptions(this.form.chosenProjects, this.form.availableProjects)"></td>
<td>Налични<br><html:select property="availableProjects" multiple="true" size="6"><html:optionsCollection property="availableProjectsList" value="id" label="name"/></html:select></td>
</tr></table></td></tr>
</table>
<html:submit value="Регистрирай"/>
</html:form>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
