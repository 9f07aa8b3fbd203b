/*
 * An AppException that passes its single string argument straight to the superclass.
 */
package unnamed;

public final class NameException extends AppException {
    public NameException(String hash) {
        super(hash);
    }
}
