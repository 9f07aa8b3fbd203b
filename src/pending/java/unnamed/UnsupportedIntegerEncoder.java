/*
 * A singleton encoder that cannot encode anything: accept always throws a class-cast error built
 * from its first argument. Loading the class registers a chain of three marker annotations,
 * numbered 1 to 3, with the class registry.
 */
package unnamed;

public final class UnsupportedIntegerEncoder implements ErrorBiConsumer {
    public static final UnsupportedIntegerEncoder instance = new UnsupportedIntegerEncoder();

    static {
        ClassRegistry.register(ClassRegistry.markerAnnotations(MarkerType.class, ClassRegistry.nextMarker(ClassRegistry.markerAnnotations(MarkerType.class, ClassRegistry.nextMarker(ClassRegistry.markerAnnotations(MarkerType.class, new CallbackFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
