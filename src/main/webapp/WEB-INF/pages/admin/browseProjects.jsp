<%@ include file="/WEB-INF/pages/header.jspf" %>
<% String title = "Проекти", browseAction = "/browseProjects", editAction = "/editProject.do", idParam = "projectId", newLabel = "Нов проект";
   boolean searchCode = true, showCode = true; %>
<%@ include file="/WEB-INF/pages/admin/browse.jspf" %>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
