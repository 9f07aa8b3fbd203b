package unnamed;

/** Fails a required value that is missing (Kotlin's checkNotNull, outlined). */
public final class Checks2 {
    private Checks2() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
