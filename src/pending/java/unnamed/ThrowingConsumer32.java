/*
 * Provides a singleton BiConsumerLike whose accept never completes normally, since it throws
 * whatever CommonUtils2.classCastError builds from the first argument. Its class initializer
 * registers one nested description of Annotation2 with ClassRegistry, once, right after INSTANCE
 * is created. That description nests six forClass calls on Annotation2 around an innermost
 * ProtobufTagAnnotation(1), each inner level wrapped by atIndex at 2, 3, 4, 5 and then 6, so the
 * outermost index is 6.
 */
package unnamed;

public final class ThrowingConsumer32 implements BiConsumerLike {

    public static final ThrowingConsumer32 INSTANCE = new ThrowingConsumer32();

    static {
        // All five locals hold Annotation2.class, so each of the six levels describes the same
        // class; renaming them changes nothing.
        Class<Annotation2> javaClass = Annotation2.class;
        Class<Annotation2> javaClass3 = Annotation2.class;
        Class<Annotation2> javaClass5 = Annotation2.class;
        Class<Annotation2> javaClass7 = Annotation2.class;
        Class<Annotation2> javaClass9 = Annotation2.class;
        // Evaluated from the inside out: the ProtobufTagAnnotation is built first, and register
        // receives only the outermost forClass result.
        ClassRegistry.register(
                ClassRegistry.forClass(
                        Annotation2.class, ClassRegistry.atIndex(
                                ClassRegistry.forClass(
                                        javaClass9, ClassRegistry.atIndex(
                                                ClassRegistry.forClass(
                                                        javaClass7, ClassRegistry.atIndex(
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
                                                ), 5
                                        )
                                ), 6
                        )
                )
        );
    }

    /**
     * Both arguments are ignored except that the first is passed to classCastError; callers can't
     * use this consumer for any real work.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
