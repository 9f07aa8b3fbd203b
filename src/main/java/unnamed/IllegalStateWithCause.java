/*
 * An IllegalStateException that carries both a message and a cause.
 */
package unnamed;

public final class IllegalStateWithCause extends IllegalStateException {
    public IllegalStateWithCause(String message, Throwable cause) {
        super(message, cause);
    }
}
