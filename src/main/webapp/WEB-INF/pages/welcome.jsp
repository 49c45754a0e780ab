<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Добре дошли, <bean:write name="loggedUserObj" scope="session"/></h2>
<h3>Проби</h3>
<ul>
<li><html:link page="/showProbeRegistration.do">Регистриране на проба</html:link></li>
<li><html:link page="/browseProbes.do?operation=show">Търсене на проби</html:link></li>
<li><html:link page="/registerTube.do">Регистриране на епруветка</html:link></li>
<li><html:link page="/registerRack.do">Регистриране на стелаж</html:link></li>
<li><html:link page="/registerPlate.do">Регистриране на плака</html:link></li>
<li><html:link page="/registerBatchGroup.do">Регистриране на група</html:link></li>
</ul>
<h3>Справки</h3>
<ul>
<li><html:link page="/browseReports.do">Справки</html:link></li>
</ul>
<h3>Администрация</h3>
<ul>
<li><html:link page="/browseUsers.do?operation=show">Потребители</html:link></li>
<li><html:link page="/browseProjects.do?operation=show">Проекти</html:link></li>
<li><html:link page="/browseDiseases.do?operation=show">Заболявания</html:link></li>
<li><html:link page="/browseEthnicGroups.do?operation=show">Етнически групи</html:link></li>
<li><html:link page="/browsePositions.do?operation=show">Длъжности</html:link></li>
<li><html:link page="/browseProbeTypes.do?operation=show">Видове проби</html:link></li>
<li><html:link page="/browseCriteria.do?operation=show">Критерии</html:link></li>
<li><html:link page="/showParamGroups.do">Параметри</html:link></li>
</ul>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
