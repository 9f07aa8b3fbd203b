/*
 * Wraps any throwable as an unchecked exception and keeps it as the cause.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public WrappedException(final Throwable cause) {
        super(cause);
    }
}
