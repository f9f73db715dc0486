/*
 * List error for a duplicate key; crit must be non-null, since its toString builds the message.
 */
package excepciones;

public class ObjectAlreadyExistsException extends ListException {
	private static final long serialVersionUID = -1091117951014761656L;

	public ObjectAlreadyExistsException(Object crit) {
        super("Object already exists. (Id: " + crit.toString() + ")");
    }
}
