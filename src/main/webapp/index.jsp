<% response.sendRedirect(request.getContextPath() + "/welcome.do"); %>
