/*
 * Checks that AlvelorSecuritySession.validar rejects a missing session with
 * AlvelorServletException and accepts any non-null one.
 */
package alvelor.servlets;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpSession;

import org.junit.Test;

public class AlvelorSecuritySessionTest
{
	@Test(expected = AlvelorServletException.class)
	public void sinSesionLanzaExcepcion() throws Exception
	{
		AlvelorSecuritySession.validar(null);
	}

	@Test
	public void unaSesionActivaPasa() throws Exception
	{
		// A dynamic proxy supplies an HttpSession without a container and answers every call with
		// null.
		HttpSession sesion = (HttpSession)Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class[]{HttpSession.class}, (proxy, metodo, args) -> null);
		AlvelorSecuritySession.validar(sesion);
	}
}
