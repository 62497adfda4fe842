/*
 * Declares a single delete callback that works on a Connection supplied by its caller and may
 * throw any Exception, so the caller decides how failures are handled.
 */
package alvelor.persistencia;

import java.sql.Connection;

public interface Eliminacion
{
	/**
	 * Éste método permitirá eliminar un registro de una o varias tablas de
	 * una base de datos relacional. Éste método se invocará dentro de una
	 * transacción.
	 * El método deberá ocuparse de realizar todas las validaciones necesarias
	 * para asegurarse que el registro de interés exista especificado correctamente.
	 * Éste método regresará un integer (generalmente será el número de registros
	 * eliminados).
	 */
	public abstract int eliminar(Connection con) throws Exception;
}
