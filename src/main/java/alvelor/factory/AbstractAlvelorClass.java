package alvelor.factory;

import java.util.Map;

/**
 * Esta clase define el método de inicio del la clase que se va a invocar desde
 * la página de JSP.
 * Debe existir un mapeo en el servidor para cada una de las subclases de
 * AbstractAlvelorClass que se desee utilizar.
 */
public abstract class AbstractAlvelorClass
{
	/**
	 * Éste método regresará un Object que será transportado en el HttpRequest bajo
	 * la clave Resultados.
	 * Este método recibe un Map que contiene los parámetros de la petición.
	 */
	public abstract Object service(Map param) throws Exception;
}
