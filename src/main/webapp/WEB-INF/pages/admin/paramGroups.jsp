<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Параметри</h2>
<ul>
<li><html:link page="/editTermsParams.do">Срокове</html:link></li>
</ul>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
