package unnamed;

/** A failed requirement (Kotlin's require, outlined): throws IllegalArgumentException with the message. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }
}
