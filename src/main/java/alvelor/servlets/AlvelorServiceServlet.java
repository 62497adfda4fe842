/*
 * A front controller for POST requests. It copies the parameters, asks the factory stored by
 * AlvelorContextListener for the service object named by the Objeto parameter, and stores that
 * object's result in the request under Resultados. It then forwards to the page named by
 * PaginaSiguiente. Any Throwable instead stores the error under Error and forwards to the
 * PaginaError context init parameter.
 */
package alvelor.servlets;

import java.net.URLDecoder;
import java.util.Locale;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import alvelor.comun.AlvelorNames;
import alvelor.factory.AbstractAlvelorClass;
import alvelor.factory.AbstractAlvelorFactory;

public class AlvelorServiceServlet extends HttpServlet
{
	public AlvelorServiceServlet() {}

	/**
	 * Este método recibe un HttpServletRequest y un HttpServletResponse.
	 * Utiliza la subclase de la instancia de AbstractAlvelorFactory para instanciar 
	 * las clases destinadas a realizar los servicios.
	 * Corre el método "service" de la clase previamente creada.
	 * El objeto retornado por el método "service" será agregado al HttpServletRequest
	 * conun identificador predefinido de la clase.
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws AlvelorServletException
	{
		Map parametros = AlvelorHttpUtil.getParameters(request);
		// The attribute is null when AlvelorContextListener failed at startup, and the call below
		// then fails into the error branch.
		AbstractAlvelorFactory factory = (AbstractAlvelorFactory) getServletContext().getAttribute(AlvelorNames.FACTORY_NAME);
		AbstractAlvelorClass controlador = null;

		/*Por defecto se asigna el PaginaSiguiente al nombre recibido por parámetro*/
		String next = request.getParameter(AlvelorNames.PAGINA_SIGUIENTE);
		try
		{
			/*La PaginaSiguiente la elige el cliente: no puede estar en los directorios protegidos WEB-INF y META-INF*/
			String ruta = next == null ? "" : URLDecoder.decode(next, "UTF-8").toUpperCase(Locale.ROOT);
			if(ruta.contains("WEB-INF") || ruta.contains("META-INF"))
				throw new AlvelorServletException("Página siguiente no permitida: " + next);

			controlador = factory.getAlvelorInstance(request.getParameter(AlvelorNames.OBJETO_SERVICIO));

			/*El resultado de los parámetros será agregado al request para ser destinado a la PaginaSiguiente*/
			request.setAttribute(AlvelorNames.RESULT_MESSAGE,controlador.service(parametros));
		}
		catch(final Throwable e)
		{
			// The Throwable is kept in the request so the error page can read it, and next is
			// replaced whether or not the client sent a page.
			request.setAttribute(AlvelorNames.ERROR, e);
			/*Si ocurrió une error, se obtiene el nombre del atributo PaginaError*/
			next = getServletContext().getInitParameter(AlvelorNames.PAGINA_ERROR);
		}

		try
		{
			// Any failure to obtain the dispatcher or to forward is logged and then rethrown as
			// AlvelorServletException.
			RequestDispatcher rd = getServletContext().getRequestDispatcher(next);
			rd.forward(request, response);
			return;
		}
		catch(Exception e)
		{
			getServletContext().log("<<< Alvelor Framework: Imposible utilizar el RequestDispatcher. >>>", e);
			throw new AlvelorServletException(e);
		}
	}
}
