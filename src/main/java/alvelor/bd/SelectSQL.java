/*
 * Runs query SQL on a JDBC Connection the caller supplies and turns the ResultSet into plain Java
 * collections. There are three shapes: the first row as a column-name map with nulls turned into
 * empty strings, every row as a String array, or every row as an Object array keeping the driver's
 * types. Each method opens and closes its own Statement and ResultSet but leaves the Connection
 * open. Any failure is wrapped in a BDException that embeds the SQL text.
 */
package alvelor.bd;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import alvelor.exceptions.BDException;

/**
 * Esta clase está destinada a la ejecución de los DMLs necesarios
 * en una aplicación.
 * La ejecución se realiza mediante sentencias digitadas directamente.
 */
public class SelectSQL
{
	/**
	 * Este método recibe una sentencia SQL de consulta, en formato texto,
	 * y un objeto Connection; luego utiliza el mismo para realizar una conexión
	 * a la base de datos. El resultado de la ejecución del Statement es un 
	 * HashMap, que tiene como clave el nombre de las columnas de la tabla y 
	 * en una String como valor asociado a cada clave.
	 * Para realizar la consulta; este método compone un Statement a partir
	 * del Connection recibido y utiliza el método executeQuery() de JDBC
	 * para completar el objetivo del método. 
	 * @param sql
	 * @param con
	 * @return Map
	 */
	public static Map simpleSelect(String sql, Connection con) throws BDException
	{
		Map resultados = null;
		Statement stmt = null;
		ResultSet rs = null;
		ResultSetMetaData rsmd = null;
		int numeroColumnas = 0;

		try
		{
			stmt = con.createStatement();
			rs = stmt.executeQuery(sql);
			rsmd = rs.getMetaData();
			numeroColumnas = rsmd.getColumnCount();

			// The map is created before the row test, so a query with no rows returns an empty map
			// rather than null.
			resultados = new HashMap();

			if(rs.next())
			{
				// JDBC columns are numbered from 1, so the loop runs from 1 to numeroColumnas.
				// Only the first row is read and any later rows are ignored. If two columns share
				// a name, the later one overwrites the earlier key.
				for(int i=1;i<=numeroColumnas;i++)
					//Si se encuentra un valor nulo, se aplicará la verifiación necesaria.
					resultados.put(rsmd.getColumnName(i), (rs.getString(i)==null?"":rs.getString(i)));

				// Returning here still runs the finally block, so the ResultSet and Statement are
				// closed before the map reaches the caller.
				return resultados;
			}
		}
		catch (Exception e)
		{
			throw new BDException("<<< Alvelor FrameWork: Error >>><br>Se originó un error al ejecutar una consulta." +
				"<br>Error al ejecutar "+sql+" <br> en el método simpleSelect de SelectSQL"+
				"<br>",e);
		}
		finally
		{
			// Each close has its own try, so a failure closing the ResultSet does not skip closing
			// the Statement.
			try{rs.close();}catch(Exception e){}
			try{stmt.close();}catch(Exception e){}
		}
		return resultados;
	}
	
	/**
	 * Este método recibe una sentencia SQL de consulta, en formato texto,
	 * y un objeto Connection; luego utiliza el mismo para realizar una conexión
	 * a la base de datos. El resultado de la ejecución del Statement es un 
	 * LinkedList, que tiene como elementos un Array de String por cada registro.
	 * Para realizar la consulta; este método compone un Statement a partir
	 * del Connection recibido y utiliza el método executeQuery() de JDBC
	 * para completar el objetivo del método. 
	 * @param sql
	 * @param con
	 * @return List
	 */
	public static List multipleSelect(String sql, Connection con) throws BDException
	{
		List resultados = null;
		Statement stmt = null;
		ResultSet rs = null;
		ResultSetMetaData rsmd = null;
		int numeroColumnas = 0;
		String[] registro = null;

		try
		{
			stmt = con.createStatement();
			rs = stmt.executeQuery(sql);
			if(rs!=null)
			{
				rsmd = rs.getMetaData();
				numeroColumnas = rsmd.getColumnCount();
	
				// The list holds one array per row in ResultSet order, and zero rows give an empty
				// list.
				resultados = new LinkedList();
	
				while(rs.next())
				{
					// A fresh array is needed for each row, because reusing one would make every
					// list element point at the last row. Index i reads JDBC column i+1, so a
					// result of 3 rows with 2 columns gives three arrays of length 2. Unlike
					// simpleSelect, SQL NULL stays null here.
					registro = new String[numeroColumnas];
					for(int i=0;i<numeroColumnas;i++)
						registro[i] = rs.getString(i+1);
					resultados.add(registro);
				}
			}
			return resultados;
		}
		catch (Exception e)
		{
			throw new BDException("<<< Alvelor FrameWork: Error >>><br>Se originó un error al ejecutar una consulta." +
					"<br>Error al ejecutar "+sql+" <br> en el método multipleSelect de SelectSQL"+
					"<br>",e);
		}
		finally
		{
			try{rs.close();}catch(Exception e){}
			try{stmt.close();}catch(Exception e){}
		}
	}

	/**
	 * Este método recibe una sentencia SQL de consulta, en formato texto,
	 * y un objeto Connection; luego utiliza el mismo para realizar una conexión
	 * a la base de datos. El resultado de la ejecución del Statement es un 
	 * LinkedList, que tiene como elementos un Array de Object por cada registro.
	 * Para realizar la consulta; este método compone un Statement a partir
	 * del Connection recibido y utiliza el método executeQuery() de JDBC
	 * para completar el objetivo del método. 
	 * @param sql
	 * @param con
	 * @return List
	 */
	public static List multipleObject(String sql, Connection con) throws BDException
	{
		List resultados = null;
		Statement stmt = null;
		ResultSet rs = null;
		ResultSetMetaData rsmd = null;
		int numeroColumnas = 0;
		Object[] registro = null;

		try
		{
			stmt = con.createStatement();
			rs = stmt.executeQuery(sql);
			if(rs!=null)
			{
				rsmd = rs.getMetaData();
				numeroColumnas = rsmd.getColumnCount();
	
				resultados = new LinkedList();
	
				while(rs.next())
				{
					// This is the same row loop as multipleSelect, but getObject keeps the
					// driver's Java type for each column instead of converting it to text.
					registro = new Object[numeroColumnas];
					for(int i=0;i<numeroColumnas;i++)
						registro[i] = rs.getObject(i+1);
					resultados.add(registro);
				}
			}
			return resultados;
		}
		catch (Exception e)
		{
			throw new BDException("<<< Alvelor FrameWork: Error >>><br>Se originó un error al ejecutar una consulta." +
					"<br>Error al ejecutar "+sql+" <br> en el método multipleObjectt de SelectSQL"+
					"<br>",e);
		}
		finally
		{
			try{rs.close();}catch(Exception e){}
			try{stmt.close();}catch(Exception e){}
		}
	}

}
