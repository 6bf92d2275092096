/*
 * Checked exception with a message, optionally wrapping the exception that caused it.
 */
package unnamed;

public class ComponentManagerException extends Exception {
    public ComponentManagerException(String message) {
        super(message);
    }

    public ComponentManagerException(String message, Exception parentException) {
        super(message, parentException);
    }
}
