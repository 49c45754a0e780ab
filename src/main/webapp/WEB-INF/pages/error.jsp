<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Грешка</h2>
<logic:present name="thrownException" scope="request">
<p class="errors"><bean:write name="thrownException" property="message" scope="request"/></p>
</logic:present>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
