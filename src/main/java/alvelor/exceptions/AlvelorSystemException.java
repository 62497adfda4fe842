/*
 * A checked exception with the four usual Exception constructors.
 * AbstractAlvelorFactory.getAlvelorInstance declares it for when a named service class cannot be
 * produced.
 */
package alvelor.exceptions;

/**
 * Esta excepción la utilizarán las clases del framework
 * en los lugares donde puedan generarse errores.
 */
public class AlvelorSystemException extends Exception
{
	public AlvelorSystemException(){}
	
	public AlvelorSystemException(String msg)
	{
		super(msg);
	}

	public AlvelorSystemException(String msg, Throwable thr)
	{
		super(msg, thr);
	}
	
	public AlvelorSystemException(Throwable thr)
	{
		super(thr);
	}
}
