/*
 * Singleton ErrorBiConsumer whose accept always throws an error built from its first argument;
 * loading the class also seals a ClassRegistry marker chain for MarkerType.
 */
package unnamed;

public final class ClassLinkRegistry implements ErrorBiConsumer {
    public static final ClassLinkRegistry INSTANCE;

    @Override // unnamed.ErrorBiConsumer
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }

    static {
        ClassLinkRegistry classLinkRegistry = new ClassLinkRegistry();
        INSTANCE = classLinkRegistry;
        Class cls = MarkerType.class;
        // Evaluated inside out: bindMarker with CallbackFactory(1), indexMarker 2, bindMarker,
        // indexMarker 3, bindMarker, then seal, so three binds and two indexes run.
        ClassRegistry.seal(ClassRegistry.bindMarker(cls, ClassRegistry.indexMarker(ClassRegistry.bindMarker(cls, ClassRegistry.indexMarker(ClassRegistry.bindMarker(cls, new CallbackFactory(1)), 2)), 3)));
    }
}
