package exceptions;

/**
 * Clase que encapsula todos los errores que puede tener un árbol ordenado.
 */
public class ArbolOrdenadoException extends RuntimeException
{
	/**
	 * As a RuntimeException, callers are not forced to catch tree errors.
	 */
	private static final long serialVersionUID = 7004179021363760715L;

	/**
	 * Crea una nueva arbol ordenado exception.
	 * @param msg El mensaje que se va a mostrar
	 */
	public ArbolOrdenadoException(String msg)
	{
		super(msg);
	}
}
