/*
 * Each call opens its own connection to a named in-memory H2 database, inserts the name in a
 * transaction, then reads back every stored name in insertion order.
 */
package alvelor.ejemplo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Map;

import alvelor.bd.ExecuteSQL;
import alvelor.bd.SelectSQL;
import alvelor.factory.AbstractAlvelorClass;

/**
 * Servicio "registro": guarda el parámetro nombre en una base de datos H2
 * en memoria, que vive mientras vive la aplicación, y regresa todos los
 * nombres registrados (una List de String[]).
 */
public class Registro extends AbstractAlvelorClass
{
	public Object service(Map param) throws Exception
	{
		try(Connection con = DriverManager.getConnection("jdbc:h2:mem:ejemplo;DB_CLOSE_DELAY=-1"))
		{
			ExecuteSQL.executeUpdate("CREATE TABLE IF NOT EXISTS NOMBRES(ID INT GENERATED ALWAYS AS IDENTITY PRIMARY KEY, NOMBRE VARCHAR(100))", con);

			// Auto-commit goes off only after the table exists, so the commit or rollback covers
			// just the insert.
			con.setAutoCommit(false);
			try
			{
				new InsercionNombre((String)param.get("nombre")).insertar(con);
				con.commit();
			}
			catch(Exception e)
			{
				con.rollback();
				// The failure is rethrown after the rollback.
				throw e;
			}
			return SelectSQL.multipleSelect("SELECT NOMBRE FROM NOMBRES ORDER BY ID", con);
		}
	}
}
