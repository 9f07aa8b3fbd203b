/*
 * Provides a shared ErrorBiConsumer whose accept always throws the class-cast error built from its
 * first argument and ignores the second. Loading the class registers an Annotation2 type nested
 * four levels deep over ProtobufTagAnnotation(1), with indices 2, 3 and 4 from inner to outer.
 */
package unnamed;

public final class DispatchFailureHandler implements ErrorBiConsumer {
    public static final DispatchFailureHandler instance = new DispatchFailureHandler();

    static {
        ClassRegistry.register(
                ClassRegistry.typeOf(Annotation2.class,
                        ClassRegistry.indexed(ClassRegistry.typeOf(Annotation2.class,
                                ClassRegistry.indexed(ClassRegistry.typeOf(Annotation2.class,
                                        ClassRegistry.indexed(ClassRegistry.typeOf(Annotation2.class,
                                                new ProtobufTagAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
