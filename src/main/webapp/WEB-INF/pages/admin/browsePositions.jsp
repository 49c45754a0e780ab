<%@ include file="/WEB-INF/pages/header.jspf" %>
<% String title = "Длъжности", browseAction = "/browsePositions", editAction = "/editPosition.do", idParam = "positionId", newLabel = "Нова длъжност";
   boolean searchCode = false, showCode = false; %>
<%@ include file="/WEB-INF/pages/admin/browse.jspf" %>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
