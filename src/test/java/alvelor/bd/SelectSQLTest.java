/*
 * Tests the three SelectSQL readers against a PERSONA table of two rows, one with a NULL name,
 * rebuilt before every test; each reader's failures must come as BDException.
 */
package alvelor.bd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import alvelor.exceptions.BDException;

public class SelectSQLTest
{
	private Connection con;

	@Before
	public void crearTabla() throws Exception
	{
		// An unnamed in-memory H2 URL gives each connection its own empty database, so every test
		// starts from the same two rows.
		con = DriverManager.getConnection("jdbc:h2:mem:");
		con.createStatement().execute("CREATE TABLE PERSONA(ID INT, NOMBRE VARCHAR(20));" +
			"INSERT INTO PERSONA VALUES (1, 'Ana'), (2, NULL)");
	}

	@After
	public void cerrar() throws Exception
	{
		con.close();
	}

	@Test
	public void simpleSelectDaColumnaYValor() throws Exception
	{
		Map esperado = new HashMap();
		esperado.put("ID", "2");
		// The NULL name of row 2 is expected as an empty string in this map.
		esperado.put("NOMBRE", "");
		assertEquals(esperado, SelectSQL.simpleSelect("SELECT ID, NOMBRE FROM PERSONA WHERE ID = 2", con));
		// No matching row gives an empty map, not null.
		assertTrue(SelectSQL.simpleSelect("SELECT ID, NOMBRE FROM PERSONA WHERE ID = 9", con).isEmpty());
	}

	@Test
	public void multipleSelectDaStringsPorRegistro() throws Exception
	{
		List registros = SelectSQL.multipleSelect("SELECT ID, NOMBRE FROM PERSONA ORDER BY ID", con);
		assertEquals(2, registros.size());
		assertArrayEquals(new String[]{"1", "Ana"}, (String[])registros.get(0));
		// Unlike simpleSelect, multipleSelect keeps NULL as null.
		assertArrayEquals(new String[]{"2", null}, (String[])registros.get(1));
	}

	@Test
	public void multipleObjectDaLosTiposDeLaColumna() throws Exception
	{
		List registros = SelectSQL.multipleObject("SELECT ID, NOMBRE FROM PERSONA ORDER BY ID", con);
		assertEquals(2, registros.size());
		// ID comes back as Integer, not as the string "1".
		assertArrayEquals(new Object[]{Integer.valueOf(1), "Ana"}, (Object[])registros.get(0));
	}

	@Test
	public void unaConsultaFallidaLanzaBDException() throws Exception
	{
		String sql = "SELECT * FROM NO_EXISTE";
		// Each pass runs a different reader on the same bad query; the fail call is reached only
		// if no exception was thrown.
		for(int i = 0; i < 3; i++)
		{
			try
			{
				if(i == 0)
					SelectSQL.simpleSelect(sql, con);
				else if(i == 1)
					SelectSQL.multipleSelect(sql, con);
				else
					SelectSQL.multipleObject(sql, con);
				fail("Se esperaba BDException");
			}
			catch(BDException e)
			{
				assertTrue(e.getCause() instanceof SQLException);
			}
		}
	}
}
