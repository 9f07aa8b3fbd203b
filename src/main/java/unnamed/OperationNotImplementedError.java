/*
 * Unchecked Error for an operation that is not implemented, with a default message when none is
 * given.
 */
package unnamed;

public final class OperationNotImplementedError extends Error {
    public OperationNotImplementedError() {
        super("An operation is not implemented.");
    }

    public OperationNotImplementedError(String message) {
        super(message);
    }

    public OperationNotImplementedError(String message, int ignored) {
        super(message);
    }
}
