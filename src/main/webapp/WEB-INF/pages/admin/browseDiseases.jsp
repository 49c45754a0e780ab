<%@ include file="/WEB-INF/pages/header.jspf" %>
<% String title = "Заболявания", browseAction = "/browseDiseases", editAction = "/editDisease.do", idParam = "diseaseId", newLabel = "Ново заболяване";
   boolean searchCode = true, showCode = true; %>
<%@ include file="/WEB-INF/pages/admin/browse.jspf" %>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
