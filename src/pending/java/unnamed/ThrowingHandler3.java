/*
 * Shared error consumer whose accept always throws the error CommonUtils2.classCastError builds
 * from its first argument, ignoring the second.
 */
package unnamed;

public final class ThrowingHandler3 implements ErrorBiConsumer {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    @Override
    public final void accept(Object first, Object second) {
        throw CommonUtils2.classCastError(first);
    }

    static {
        // Runs once at class load, after INSTANCE is set: six binds to MarkerType2 alternate with
        // five withIndex wrappers numbered 2 to 6 from the inside out, around a CountedProbe(1).
        Registrations.register(Registrations.bind(MarkerType2.class,
                Registrations.withIndex(Registrations.bind(MarkerType2.class,
                Registrations.withIndex(Registrations.bind(MarkerType2.class,
                Registrations.withIndex(Registrations.bind(MarkerType2.class,
                Registrations.withIndex(Registrations.bind(MarkerType2.class,
                Registrations.withIndex(Registrations.bind(MarkerType2.class, new CountedProbe(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
