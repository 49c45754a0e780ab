<%-- Step chooser, opened as the patient chooser (see choosePatient.jsp) at
     /chooseStep.do?form=FORM&idField=ID: choosing a step of the managed probe writes its number into field ID. --%>
<%@ include file="/WEB-INF/pages/header.jspf" %>
<%@ include file="/WEB-INF/pages/probes/chooser.jspf" %>
<h2>Избор на стъпка</h2>
<logic:present name="managedProbe" scope="session">
<%@ include file="/WEB-INF/pages/probes/steps.jspf" %>
</logic:present>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
