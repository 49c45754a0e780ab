<%@ include file="/WEB-INF/pages/header.jspf" %>
<% String title = "Видове проби", browseAction = "/browseProbeTypes", editAction = "/editProbeType.do", idParam = "typeId", newLabel = "Нов вид проба";
   boolean searchCode = false, showCode = false; %>
<%@ include file="/WEB-INF/pages/admin/browse.jspf" %>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
