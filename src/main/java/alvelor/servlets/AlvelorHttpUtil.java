/*
 * Copies request parameters into a HashMap keyed by parameter name.
 */
package alvelor.servlets;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class AlvelorHttpUtil
{
	public static HashMap getParameters(HttpServletRequest request)
	{
		HashMap param = new HashMap();
		Enumeration e = request.getParameterNames();
		String name = "";

		while(e.hasMoreElements())
		{
			name = (String)e.nextElement();
			// getParameter returns only the first value of a multi-valued parameter, so any
			// further values are dropped.
			param.put(name, request.getParameter(name));
		}
		return(param);
	}
}
