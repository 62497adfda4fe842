/*
 * Carries a message and the underlying cause, such as a SQLException, up to
 * AlvelorSystemException.
 */
package alvelor.exceptions;

/**
 * Esta excepción la utilizarán las clases del framework
 * en los lugares donde puedan generarse errores de base de datos.
 */
public class BDException extends AlvelorSystemException
{
	public BDException(String msg, Throwable thr)
	{
		super(msg, thr);
	}
}
