/*
 * Checked exception carrying a message and a public mutable error code, which the constructor
 * leaves at zero.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
    public int errorCode;

    public ErrorCodeException(String message) {
        super(message);
    }
}
