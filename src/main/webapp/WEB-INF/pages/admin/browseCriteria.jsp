<%@ include file="/WEB-INF/pages/header.jspf" %>
<% String title = "Критерии", browseAction = "/browseCriteria", editAction = "/editCriterion.do", idParam = "criterionId", newLabel = "Нов критерий";
   boolean searchCode = false, showCode = true; %>
<%@ include file="/WEB-INF/pages/admin/browse.jspf" %>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
