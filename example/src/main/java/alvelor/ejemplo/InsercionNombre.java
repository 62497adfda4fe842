/*
 * Inserts one name row on a connection the caller owns, so the transaction and closing stay with
 * the caller.
 */
package alvelor.ejemplo;

import java.sql.Connection;
import java.sql.PreparedStatement;

import alvelor.persistencia.Insercion;

/**
 * Inserta un nombre en la tabla NOMBRES.
 */
public class InsercionNombre implements Insercion
{
	private String nombre;

	public InsercionNombre(String nombre)
	{
		this.nombre = nombre;
	}

	public int insertar(Connection con) throws Exception
	{
		try(PreparedStatement ps = con.prepareStatement("INSERT INTO NOMBRES(NOMBRE) VALUES (?)"))
		{
			ps.setString(1, nombre);
			// Returns the affected row count, 1 for this single-row insert.
			return ps.executeUpdate();
		}
	}
}
