/*
 * A singleton encoder whose accept always throws a class-cast error built from its first argument.
 * Its static block registers a chain of marker annotation probes, numbered 1 and 2, with the class
 * registry.
 */
package unnamed;

public final class ThrowingEncoder implements ErrorBiConsumer {
    public static final ThrowingEncoder instance = new ThrowingEncoder();

    static {
        ClassRegistry.register(ClassRegistry.probeAnnotations(MarkerType2.class, ClassRegistry.nextProbe(ClassRegistry.probeAnnotations(MarkerType2.class, new CountedProbe(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
