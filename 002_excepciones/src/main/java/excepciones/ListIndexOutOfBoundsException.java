/*
 * Reports a bad position; a lastIndex of -1 omits the second line, while (5, 3) adds "Highest
 * index allowed: 3".
 */
package excepciones;

public class ListIndexOutOfBoundsException extends ListException {
	private static final long serialVersionUID = -771410093317988500L;

	public ListIndexOutOfBoundsException(int index, int lastIndex) {
        super("Index out of bounds: " + index + (lastIndex != -1 ? ("\nHighest index allowed: " + lastIndex) : ""));
    }
}
