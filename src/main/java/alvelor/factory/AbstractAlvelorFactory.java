package alvelor.factory;

import alvelor.exceptions.AlvelorSystemException;

/**
 * Esta clase se utilizará para intanciar las clases de servicio.
 * Debe existir un mapeo en el servidor para cada una de las subclases de
 * AbstractAlvelorClass que se desee utilizar.
 */
public abstract class AbstractAlvelorFactory
{
	/**
	 * Éste método regresará la instancia de la subclase de AbstractAlvelorClass
	 * especificada en los mapeos de la aplicación Web.
	 * La clave del mapeo es el parámetro del método.
	 */
	public abstract AbstractAlvelorClass getAlvelorInstance(String nameService) throws AlvelorSystemException;
}
