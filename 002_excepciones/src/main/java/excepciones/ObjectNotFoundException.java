/*
 * List error for a missing key, named through toString, so crit cannot be null.
 */
package excepciones;

public class ObjectNotFoundException extends ListException {
	private static final long serialVersionUID = -687795161398443442L;
	
	public ObjectNotFoundException(Object crit) {
		super("Object not found: " + crit.toString());
	}
}
