/*
 * Provides a shared ErrorBiConsumer whose accept always throws the class-cast error for its first
 * argument. Loading the class registers an Annotation2 type nested six levels deep over
 * ProtobufTagAnnotation(1), with indices 2 through 6 from inner to outer.
 */
package unnamed;

public final class NestedFailureHandler implements ErrorBiConsumer {
    public static final NestedFailureHandler instance = new NestedFailureHandler();

    static {
        ClassRegistry.register(
                ClassRegistry.typeOf(Annotation2.class,
                        ClassRegistry.indexed(ClassRegistry.typeOf(Annotation2.class,
                                ClassRegistry.indexed(ClassRegistry.typeOf(Annotation2.class,
                                        ClassRegistry.indexed(ClassRegistry.typeOf(Annotation2.class,
                                                ClassRegistry.indexed(ClassRegistry.typeOf(Annotation2.class,
                                                        ClassRegistry.indexed(ClassRegistry.typeOf(Annotation2.class,
                                                                new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored, and accept never returns normally.
        throw CommonUtils2.classCastError(obj);
    }
}
