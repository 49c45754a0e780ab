<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Срокове</h2>
<html:form action="/saveTermsParams">
<html:hidden property="name"/>
<table>
<tr><td><bean:write name="termsParamsForm" property="name"/></td><td><html:text property="value" size="5"/></td></tr>
<tr><td></td><td><html:submit value="Запис"/></td></tr>
</table>
</html:form>
<p><html:link page="/showParamGroups.do">Към параметрите</html:link></p>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
