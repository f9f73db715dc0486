/*
 * Unchecked tree error that eliminar raises when no node holds the given key.
 */
package exceptions;

public class ObjetoNoExisteException extends ArbolOrdenadoException
{
	private static final long serialVersionUID = 7554139670107984177L;

	public ObjetoNoExisteException(Object llave)
	{
		super("No existe el objeto identificado por: "+llave.toString());
	}

}
