/*
 * Maps the service name "registro" to a fresh Registro on every call; the example knows no other
 * service.
 */
package alvelor.ejemplo;

import alvelor.exceptions.AlvelorSystemException;
import alvelor.factory.AbstractAlvelorClass;
import alvelor.factory.AbstractAlvelorFactory;

/**
 * Fábrica de la aplicación de ejemplo: asocia el nombre de cada servicio
 * con su subclase de AbstractAlvelorClass.
 */
public class EjemploFactory extends AbstractAlvelorFactory
{
	public AbstractAlvelorClass getAlvelorInstance(String nameService) throws AlvelorSystemException
	{
		if("registro".equals(nameService))
			return new Registro();
		// Any other name, null included, fails here instead of returning null.
		throw new AlvelorSystemException("Servicio desconocido: " + nameService);
	}
}
