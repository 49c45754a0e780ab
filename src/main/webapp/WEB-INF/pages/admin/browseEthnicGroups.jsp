<%@ include file="/WEB-INF/pages/header.jspf" %>
<% String title = "Етнически групи", browseAction = "/browseEthnicGroups", editAction = "/editEthnicGroup.do", idParam = "groupId", newLabel = "Нова етническа група";
   boolean searchCode = false, showCode = true; %>
<%@ include file="/WEB-INF/pages/admin/browse.jspf" %>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
