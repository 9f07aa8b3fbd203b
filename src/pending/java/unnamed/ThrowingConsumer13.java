/*
 * Provides a singleton BiConsumerLike whose accept never completes normally, since it throws
 * whatever CommonUtils2.classCastError builds from the first argument. The class initializer
 * registers one nested description of Annotation2 with ClassRegistry, once, right after INSTANCE
 * is created. The description nests four forClass calls on Annotation2 around an innermost
 * ProtobufTagAnnotation(1), each inner level wrapped by atIndex at 2, 3 and then 4.
 */
package unnamed;

public final class ThrowingConsumer13 implements BiConsumerLike {

    public static final ThrowingConsumer13 INSTANCE = new ThrowingConsumer13();

    static {
        // All three locals hold Annotation2.class, so every nesting level describes the same
        // class.
        Class<Annotation2> javaClass = Annotation2.class;
        Class<Annotation2> javaClass3 = Annotation2.class;
        Class<Annotation2> javaClass5 = Annotation2.class;
        ClassRegistry.register(
                ClassRegistry.forClass(
                        Annotation2.class, ClassRegistry.atIndex(
                                ClassRegistry.forClass(
                                        javaClass5, ClassRegistry.atIndex(
                                                ClassRegistry.forClass(
                                                        javaClass3, ClassRegistry.atIndex(
                                                                ClassRegistry.forClass(
                                                                        javaClass, new ProtobufTagAnnotation(
                                                                                1
                                                                        )
                                                                ), 2
                                                        )
                                                ), 3
                                        )
                                ), 4
                        )
                )
        );
    }

    /**
     * The second argument is ignored.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
