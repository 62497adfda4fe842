/*
 * Declares a retrieval callback on a Connection supplied by its caller. The returned List's
 * element type is not fixed, so callers must know what each implementation stores.
 */
package alvelor.persistencia;

import java.sql.Connection;
import java.util.List;

public interface RecuperacionMultiple
{
	/**
	 * Éste método permitirá extraer información de una o varias tablas de una 
	 * base de datos relacional.
	 * Éste método regresará una List conteniendo cero o más elementos. Los 
	 * datos que se almacenen en la lista dependerán de cada aplicación.
	 */
	public abstract List recuperarColeccion(Connection con) throws Exception;
}
