/*
 * Base unchecked exception for list errors; it carries only a message.
 */
package excepciones;

public class ListException extends RuntimeException {
	private static final long serialVersionUID = 8541755601121698864L;

	public ListException(String msg) {
        super(msg);
    }
}
