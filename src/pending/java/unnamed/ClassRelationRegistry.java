/*
 * Singleton ErrorBiConsumer whose accept always throws an error built from its first argument;
 * class loading seals a ClassRegistry secondary-marker chain for MarkerType2.
 */
package unnamed;

public final class ClassRelationRegistry implements ErrorBiConsumer {
    public static final ClassRelationRegistry INSTANCE;

    @Override // unnamed.ErrorBiConsumer
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }

    static {
        ClassRelationRegistry classRelationRegistry = new ClassRelationRegistry();
        INSTANCE = classRelationRegistry;
        Class cls = MarkerType2.class;
        // Runs inside out: bindSecondaryMarker on CountedProbe(1), index 2, bind, index 3, bind,
        // then seal, the same three-bind, two-index shape as the MarkerType chain.
        ClassRegistry.seal(ClassRegistry.bindSecondaryMarker(cls, ClassRegistry.indexSecondaryMarker(ClassRegistry.bindSecondaryMarker(cls, ClassRegistry.indexSecondaryMarker(ClassRegistry.bindSecondaryMarker(cls, new CountedProbe(1)), 2)), 3)));
    }
}
