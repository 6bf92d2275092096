package unnamed;

/**
 * Checked exception; the two-argument form keeps the underlying cause attached.
 */
public class ComponentManagerException extends Exception {
    public ComponentManagerException(String s) {
        super(s);
    }

    public ComponentManagerException(String s, Exception parentException) {
        super(s, parentException);
    }
}
