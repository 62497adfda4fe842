/*
 * An exception type that extends ServletException, so it can leave doPost. AlvelorSecuritySession
 * throws it when no session exists, and AlvelorServiceServlet throws it for rejected pages and
 * failed forwards.
 */
package alvelor.servlets;

import javax.servlet.ServletException;

/**
 * Esta clase se utilizará para manejar las expeciones
 * relacioneadas con los Servlets.
 */
public class AlvelorServletException extends ServletException {

    public AlvelorServletException() { super(); }
    public AlvelorServletException( String message ) { super( message ); }
    public AlvelorServletException( String message, Throwable t ) { super( message, t ); }
    public AlvelorServletException( Throwable t ) { super( t ); }
}
