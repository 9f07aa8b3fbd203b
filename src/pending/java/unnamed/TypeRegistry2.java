/*
 * Provides a single shared ErrorBiConsumer whose accept always throws. Loading the class registers
 * a chain of MarkerType wrappers.
 */
package unnamed;

public final class TypeRegistry2 implements ErrorBiConsumer {
    public static final TypeRegistry2 INSTANCE =
            new TypeRegistry2();

    static {
        // Wraps CallbackFactory(1) in MarkerType six times, applying levels 2 to 6 between the
        // wraps, and registers the outermost wrapper.
        ClassRegistry.register(ClassRegistry.wrap(MarkerType.class,
                ClassRegistry.withLevel(ClassRegistry.wrap(MarkerType.class,
                ClassRegistry.withLevel(ClassRegistry.wrap(MarkerType.class,
                ClassRegistry.withLevel(ClassRegistry.wrap(MarkerType.class,
                ClassRegistry.withLevel(ClassRegistry.wrap(MarkerType.class,
                ClassRegistry.withLevel(ClassRegistry.wrap(MarkerType.class,
                        new CallbackFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    public final void accept(Object represented, Object typeIdentifier) {
        // Every call throws the error built from the represented value, whatever typeIdentifier
        // is.
        throw CommonUtils2.classCastError(represented);
    }
}
