/*
 * Runs AlvelorServiceServlet at /servicio inside an embedded Jetty context, with the factory class
 * name in the DefaultFactory init parameter and a Pagina servlet at each target path, then posts
 * forms and compares the page text. Objeto picks the service and PaginaSiguiente the forward
 * target; Pagina prints its path and the Resultados and Error attributes, showing where a request
 * ended and with what. Each test calls iniciar first; the @After method stops the server.
 */
package alvelor.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Scanner;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.After;
import org.junit.Test;

import alvelor.exceptions.AlvelorSystemException;
import alvelor.factory.AbstractAlvelorClass;
import alvelor.factory.AbstractAlvelorFactory;

/**
 * Prueba el despacho de servicios en un contenedor Jetty, configurado
 * como lo haría el web.xml de una aplicación.
 */
public class AlvelorServiceServletTest
{
	private Server servidor;

	/**
	 * Fábrica de la aplicación de prueba: sólo conoce el servicio "suma".
	 */
	public static class Fabrica extends AbstractAlvelorFactory
	{
		public AbstractAlvelorClass getAlvelorInstance(String nameService) throws AlvelorSystemException
		{
			if("suma".equals(nameService))
				return new Suma();
			throw new AlvelorSystemException("Servicio desconocido: " + nameService);
		}
	}

	/**
	 * Servicio que suma los parámetros a y b.
	 */
	public static class Suma extends AbstractAlvelorClass
	{
		public Object service(Map param) throws Exception
		{
			// A missing or non-numeric a or b throws NumberFormatException from this service.
			return Integer.parseInt((String)param.get("a")) + Integer.parseInt((String)param.get("b"));
		}
	}

	/**
	 * Página siguiente y página de error: muestra su ruta y los atributos Resultados y Error.
	 */
	public static class Pagina extends HttpServlet
	{
		protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException
		{
			response.getWriter().print(request.getServletPath() + " " + request.getAttribute("Resultados") + " " + request.getAttribute("Error"));
		}
	}

	private void iniciar(String fabrica) throws Exception
	{
		ServletContextHandler contexto = new ServletContextHandler();
		contexto.setInitParameter("DefaultFactory", fabrica);
		contexto.setInitParameter("PaginaError", "/error");
		contexto.addEventListener(new AlvelorContextListener());
		contexto.addServlet(AlvelorServiceServlet.class, "/servicio");
		contexto.addServlet(Pagina.class, "/siguiente");
		contexto.addServlet(Pagina.class, "/error");
		// This mapping exists so that a forward target under /WEB-INF can be tried; the test
		// expects the servlet to refuse it.
		contexto.addServlet(Pagina.class, "/WEB-INF/privada");
		// Port 0 lets the system pick a free port; post reads the real one from the connector.
		servidor = new Server(0);
		servidor.setHandler(contexto);
		servidor.start();
	}

	private String post(String cuerpo) throws Exception
	{
		int puerto = ((ServerConnector)servidor.getConnectors()[0]).getLocalPort();
		HttpURLConnection con = (HttpURLConnection)new URL("http://localhost:" + puerto + "/servicio").openConnection();
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		con.getOutputStream().write(cuerpo.getBytes("UTF-8"));
		// The \\A delimiter makes the whole response body one token.
		return new Scanner(con.getInputStream(), "UTF-8").useDelimiter("\\A").next();
	}

	@After
	public void detener() throws Exception
	{
		servidor.stop();
	}

	@Test
	public void despachaElServicioALaPaginaSiguiente() throws Exception
	{
		iniciar(Fabrica.class.getName());
		// 2 plus 3 gives Resultados 5, and the absent Error attribute prints as null.
		assertEquals("/siguiente 5 null", post("Objeto=suma&PaginaSiguiente=/siguiente&a=2&b=3"));
	}

	@Test
	public void losErroresTerminanEnLaPaginaError() throws Exception
	{
		iniciar(Fabrica.class.getName());
		assertEquals("/error null alvelor.exceptions.AlvelorSystemException: Servicio desconocido: nada",
			post("Objeto=nada&PaginaSiguiente=/siguiente"));
		assertTrue(post("Objeto=suma&PaginaSiguiente=/WEB-INF/privada&a=2&b=3").startsWith("/error null alvelor.servlets.AlvelorServletException"));

		// The first server is stopped before restarting with a factory class that cannot be
		// loaded; the @After method then stops the second one.
		servidor.stop();
		iniciar("alvelor.NoExiste");
		String pagina = post("Objeto=suma&PaginaSiguiente=/siguiente&a=2&b=3");
		// Only requires some non-null Error, since this test does not fix the exact exception for
		// a factory class that cannot be loaded.
		assertTrue(pagina, pagina.startsWith("/error null ") && !pagina.equals("/error null null"));
	}
}
