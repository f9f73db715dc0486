/*
 * Unchecked tree error that agregar raises when an existing node compares equal to the new key.
 */
package exceptions;

public class ObjetoYaExisteException extends ArbolOrdenadoException
{
	private static final long serialVersionUID = 8041198518745381122L;

	public ObjetoYaExisteException(Object llave)
	{
		super("El objeto identificado con: "+llave.toString()+" ya ha sido agregado");
	}
}
