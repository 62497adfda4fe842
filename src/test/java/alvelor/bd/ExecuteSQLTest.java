/*
 * Checks that ExecuteSQL.executeUpdate returns affected-row counts and wraps failures in
 * BDException, using a private unnamed in-memory H2 database per test.
 */
package alvelor.bd;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

import alvelor.exceptions.BDException;

public class ExecuteSQLTest
{
	@Test
	public void executeUpdateDaLasFilasModificadas() throws Exception
	{
		try(Connection con = DriverManager.getConnection("jdbc:h2:mem:"))
		{
			ExecuteSQL.executeUpdate("CREATE TABLE PERSONA(EDAD INT)", con);
			assertEquals(3, ExecuteSQL.executeUpdate("INSERT INTO PERSONA VALUES (20), (30), (40)", con));
			// Only 30 and 40 exceed 25, so the update touches 2 rows.
			assertEquals(2, ExecuteSQL.executeUpdate("UPDATE PERSONA SET EDAD = 0 WHERE EDAD > 25", con));
		}
	}

	@Test(expected = BDException.class)
	public void unaSentenciaFallidaLanzaBDException() throws Exception
	{
		try(Connection con = DriverManager.getConnection("jdbc:h2:mem:"))
		{
			// NO_EXISTE was never created, so the statement fails and must surface as BDException.
			ExecuteSQL.executeUpdate("DELETE FROM NO_EXISTE", con);
		}
	}
}
