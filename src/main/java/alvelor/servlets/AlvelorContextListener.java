/*
 * At web application startup, reads a factory class name from a context init parameter and
 * instantiates that class by reflection through its no-argument constructor. It stores the
 * instance as a context attribute under the same name, and AlvelorServiceServlet later reads that
 * attribute on every request. Failures are only logged, so startup continues without the
 * attribute.
 */
package alvelor.servlets;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import alvelor.comun.AlvelorNames;
import alvelor.factory.AbstractAlvelorFactory;

/**
 * Esta clase está desarrollada con el fin de inicializar la clase que
 * se utilizará para instanciar las subclases de AbstractAlvelorFactory.
 * El valor asignado al atributo del contexto será una instancia de la subclase
 * de AbstractAlvelorFactory.
 */
public class AlvelorContextListener implements ServletContextListener
{
	public AlvelorContextListener(){}

	/**
	 * Este método inicializa la subclase de AbstractAlvelorFactory.
	 * Guarda la instancia en el contexto de la aplicación.
	 */
	public void contextInitialized(ServletContextEvent event)
    {
		ServletContext sc = event.getServletContext();

		// The parameter and the attribute share one key, AlvelorNames.FACTORY_NAME. If the
		// parameter is absent, Class.forName receives null and throws, which the catch below logs.
		String factoryName = sc.getInitParameter(AlvelorNames.FACTORY_NAME);
		AbstractAlvelorFactory factory = null;

		try
		{
			factory = (AbstractAlvelorFactory)Class.forName(factoryName).newInstance();
			sc.setAttribute(AlvelorNames.FACTORY_NAME, factory);
			sc.log("<<< Alvelor FrameWork: Contexto Preparado. >>>");
		}
		catch(Exception e)
		{
			// No attribute is set on failure. AlvelorServiceServlet then gets a null factory, and
			// the resulting exception sends each request to the error page.
			sc.log("<<< Alvelor Framework: Imposible instanciar la subclase de AbstractAlvelorFactory. >>>", e);
		}
	}

	/**
	 * Este método no realiza ninguna acción.
	 * No se ocupa de liberar los objetos instanciados por la factory.
	 */
	public void contextDestroyed(ServletContextEvent event)
	{
	}
}
