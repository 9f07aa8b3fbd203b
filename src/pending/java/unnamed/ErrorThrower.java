/*
 * Singleton two-argument consumer that ignores its second argument and throws its first after
 * turning it into a Throwable. Loading the class also registers a chain of marker entries.
 */
package unnamed;

public final class ErrorThrower implements ErrorBiConsumer {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.toThrowable(obj);
    }

    static {
        // Builds the chain from the inside out: a MarkerType callback with argument 1, wrapped
        // with index 2, then wrapped with index 3, where each level is again keyed to MarkerType.
        Registrations.register(Registrations.forType(MarkerType.class,
                Registrations.withIndex(Registrations.forType(MarkerType.class,
                        Registrations.withIndex(Registrations.forType(MarkerType.class, new MarkerCallback(1)), 2)),
                        3)));
    }
}
