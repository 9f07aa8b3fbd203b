/*
 * Provides a singleton BiConsumerLike whose accept never completes normally, since it throws what
 * CommonUtils2.classCastError builds from the first argument. The class initializer registers,
 * once, three nested forType calls on MarkerType2 around an innermost CountedProbe(1), wrapped by
 * withIndex at 2 and then 3.
 */
package unnamed;

public final class ThrowingConsumer23 implements BiConsumerLike {

    public static final ThrowingConsumer23 INSTANCE = new ThrowingConsumer23();

    static {
        // Both locals hold MarkerType2.class, so every level describes the same type.
        Class<MarkerType2> javaClass = MarkerType2.class;
        Class<MarkerType2> javaClass3 = MarkerType2.class;
        ClassRegistry.register(
                ClassRegistry.forType(javaClass, ClassRegistry.withIndex(
                        ClassRegistry.forType(
                                javaClass3, ClassRegistry.withIndex(
                                        ClassRegistry.forType(
                                                javaClass, new CountedProbe(
                                                        1
                                                )
                                        ), 2
                                )
                        ), 3
                ))
        );
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
