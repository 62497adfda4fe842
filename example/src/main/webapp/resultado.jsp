<%@ page contentType="text/html; charset=UTF-8" import="java.util.List" %>
<!DOCTYPE html>
<html>
<head><title>Nombres registrados</title></head>
<body>
	<ul>
<% for(Object registro : (List)request.getAttribute("Resultados")) { %>
		<li><%= ((String[])registro)[0].replace("&", "&amp;").replace("<", "&lt;") %></li>
<% } %>
	</ul>
	<a href="index.html">Registrar otro nombre</a>
</body>
</html>
