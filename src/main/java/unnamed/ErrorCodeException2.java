/*
 * Unchecked exception that carries a public integer error code, optionally wrapping the throwable
 * that caused it.
 */
package unnamed;

public final class ErrorCodeException2 extends RuntimeException {
    public final int code;

    public ErrorCodeException2(int error) {
        this.code = error;
    }

    public ErrorCodeException2(Throwable cause, int error) {
        super(cause);
        this.code = error;
    }
}
