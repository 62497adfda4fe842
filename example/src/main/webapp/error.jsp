<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>Error</title></head>
<body>
	<p><%= String.valueOf(((Throwable)request.getAttribute("Error")).getMessage()).replace("&", "&amp;").replace("<", "&lt;") %></p>
	<a href="index.html">Volver</a>
</body>
</html>
