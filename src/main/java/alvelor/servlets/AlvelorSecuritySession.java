/*
 * Rejects a request when no HttpSession object exists, by throwing an AlvelorServletException
 * whose message sends the user to the start page.
 */
package alvelor.servlets;

import javax.servlet.http.HttpSession;

/**
 * Esta clase estará destinada a validar la existencia de una 
 * sesión de un usuario registrado
 * Se asume que la verificación de identidad de un usuario se realizara
 * antes de iniciar su sesión.
 */
public class AlvelorSecuritySession
{
	/**
	 * Recibe como parámetro el objeto session de una página JSP y valida 
	 * que éste sea válido.
	 * Si encuentra el objeto, retorna y el proceso continuará.
	 * En caso contrario, el método lanzará una AlvelorServletException.
	 * 
	 * @param session
	 * @throws AlvelorServletException
	 */
	public static void validar(HttpSession session) throws AlvelorServletException
	{
		// Only the null case is checked. Session attributes such as a logged-in user are not
		// inspected.
		if(session == null)
			throw new AlvelorServletException("No existe una session activa.<br>Vaya a la página de Inicio para logearse.");
	}
	
}
