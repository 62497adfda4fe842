/*
 * Runs one non-query SQL statement on a JDBC Connection the caller supplies and returns the
 * driver's update count. Any failure becomes a BDException that carries the SQL text and the
 * original cause. The Connection is never closed or committed here, so transaction control stays
 * with the caller.
 */
package alvelor.bd;

import java.sql.Connection;
import java.sql.Statement;

import alvelor.exceptions.BDException;

/**
 * Esta clase está destinada a la ejecución de los DMLs necesarios
 * en una aplicación.
 * La ejecución se realiza mediante sentencias digitadas directamente.
 */
public class ExecuteSQL
{
	/**
	 * Este método recibe una sentencia de insertado o actualizado en formato texto
	 * y un objeto Connection; luego utiliza el mismo para realizar una conexión
	 * a la base de datos. El resultado de la ejecución de la sentencia es el
	 * número de filas actualizadas en la base de datos.
	 * Para realizar el insertado o actualizado; este método compone un 
	 * Statement a partir del Connection recibido y utiliza el método
	 * executeUpdate() de JDBC para completar el objetivo del método. 
	 * @param sql
	 * @param con
	 * @return int
	 */
	public static int executeUpdate(String sql, Connection con) throws BDException
	{
		int registrosModificados = 0;
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			registrosModificados = stmt.executeUpdate(sql);
		}
		catch (Exception e)
		{
			throw new BDException("<<< Alvelor FrameWork: Error >>>" +
				"<br>Ocurrió un error al insertar o actualizar un registro." +
				"<br>Error al ejecutar "+sql+" en el método executeUpdate de ExcuteSQL"+
				"<br>",e);
		}
		finally
		{
			// Only the Statement is closed. If createStatement failed, stmt is still null and the
			// close throws, which the empty catch absorbs so the BDException above still
			// propagates.
			try{stmt.close();}catch(Exception e){}
		}
		return registrosModificados;
	}
	
}
