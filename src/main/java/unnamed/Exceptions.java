package unnamed;

/** Fails with an illegal-state error (Kotlin's error(), outlined). */
public final class Exceptions {
    private Exceptions() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
