/*
 * Declares a retrieval callback with no return value, so results read through the supplied
 * Connection must be kept in the implementing object's own state.
 */
package alvelor.persistencia;

import java.sql.Connection;

public interface Recuperacion
{
	/**
	 * Este método permitirá extraer información de una o varias tablas de una 
	 * base de datos relacional.
	 * El método deberá ocuparse de completar el objeto receptor del resultado.
	 */
	public abstract void recuperar(Connection con) throws Exception;
}
