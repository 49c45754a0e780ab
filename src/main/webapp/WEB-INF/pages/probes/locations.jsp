<%@ include file="/WEB-INF/pages/header.jspf" %>
<h2>Местоположения на проба номер <bean:write name="managedProbe" property="id" scope="session"/></h2>
<logic:present name="currStepId">
<p>Стъпка номер <bean:write name="currStepId"/></p>
<div id="locations"></div>
<script type="text/javascript">
var currStepId = '<bean:write name="currStepId"/>';
function doShowHide(id) {
    var children = document.getElementById('divId' + id);
    var hide = children.style.display != 'none';
    children.style.display = hide ? 'none' : '';
    document.getElementById('hrefId' + id).innerHTML = hide ? '+' : '-';
    return false;
}
function doMove(id) {
    document.location.href = 'showMovementRegistration.do?prevLocationId=' + id + '&stepId=' + encodeURIComponent(currStepId);
}
var tableRequest = new XMLHttpRequest();
tableRequest.onreadystatechange = function() {
    if (tableRequest.readyState == 4) document.getElementById('locations').innerHTML = tableRequest.responseText;
};
tableRequest.open('GET', 'showTreeTable.do?stepId=' + encodeURIComponent(currStepId), true);
tableRequest.send(null);
</script>
</logic:present>
<p><html:link page="/reloadProbe.do">Към пробата</html:link></p>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
