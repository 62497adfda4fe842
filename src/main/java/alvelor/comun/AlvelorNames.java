package alvelor.comun;

/**
 * Esta clase reúne los nombres de los elementos de
 * la comunicación que se utilizan en el framework.
 */
public final class AlvelorNames
{
    /**
	 * Este almacena el nombre asignado a la subclase de AbstractAlvelorFactory declarada en
     * el atributo initParameter del DeploymentDescriptor.
	 */
	public final static String FACTORY_NAME = "DefaultFactory";

    /**
	 * Este almacena el nombre del parámetro de inicialización del contexto que indica
	 * la página para el manejo de excepciones controladas por el framework.
	 */
	public final static String PAGINA_ERROR = "PaginaError";

	/**
	 * Este almacena el nombre asignado al RequestParameter que se utilizará para indicar
	 * la siguiente página a la cual se deberá redireccionar.
	 */
	public final static String PAGINA_SIGUIENTE = "PaginaSiguiente";

	/**
	 * Este almacena el nombre asignado al RequestParameter que se utilizará para
	 * configurar el dispatcheo de la petición.
	 * El valor posible de éste parámetro será la clave de un mapeo en el 
	 * Deployment Descriptor.
	 */
	public final static String OBJETO_SERVICIO = "Objeto";

	/**
	 * Este almacena el nombre asignado al RequestParameter que se utilizará para
	 * transportar información entre REQUEST.
	 */
	public final static String SERVICE_MESSAGE = "Servicio";

	/**
	 * Este almacena el nombre asignado al RequestAttribute que se utilizará para
	 * transportar los resultados de un Servicio.
	 */
	public final static String RESULT_MESSAGE = "Resultados";

	/**
	 * Este almacena el nombre asignado al RequestAttribute que se utilizará para
	 * transportar las excepciones generadas al atender la petición.
	 */
	public final static String ERROR = "Error";
}
