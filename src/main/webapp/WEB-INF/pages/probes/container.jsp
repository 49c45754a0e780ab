<%@ include file="/WEB-INF/pages/header.jspf" %>
<%-- Rack or plate, as the forward's parameter kind says. --%>
<% boolean rack = "Rack".equals(request.getParameter("kind")); %>
<h2>Регистриране на <%= rack ? "стелаж" : "плака" %></h2>
<html:form action='<%= rack ? "/saveRack" : "/savePlate" %>'>
<table>
<tr><td>Местоположение</td><td><html:text property="location"/></td></tr>
</table>
<html:submit value="Регистрирай"/>
</html:form>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
