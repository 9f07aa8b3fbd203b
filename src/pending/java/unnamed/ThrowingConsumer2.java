/*
 * Stateless BiConsumerLike singleton whose accept always throws, and whose class initializer
 * registers a nested MarkerType2 binding once.
 */
package unnamed;

public final class ThrowingConsumer2 implements BiConsumerLike {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        Class<MarkerType2> outerClass = MarkerType2.class;
        Class<MarkerType2> innerClass1 = MarkerType2.class;
        Class<MarkerType2> innerClass2 = MarkerType2.class;

        // Read from the inside out: MarkerType2 bound with CountedProbe(1) is indexed 2, rebound
        // and indexed 3, then rebound and indexed 4, and the outermost bind is registered.
        ClassRegistry.register(ClassRegistry.bind(outerClass,
                ClassRegistry.indexed(ClassRegistry.bind(innerClass1,
                        ClassRegistry.indexed(ClassRegistry.bind(innerClass2,
                                ClassRegistry.indexed(ClassRegistry.bind((Class<MarkerType2>) MarkerType2.class, new CountedProbe(1)), 2)),
                                3)),
                        4)));
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        throw CommonUtils2.classCastError(arg1);
    }
}
