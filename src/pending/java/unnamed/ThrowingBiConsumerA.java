/*
 * Singleton consumer whose accept always throws the error CommonUtils2.classCastError builds from
 * the first argument. Loading the class also registers a chain of MarkerType2 entries at indices 2
 * and 3 wrapped around a CountedProbe(1).
 */
package unnamed;

public final class ThrowingBiConsumerA implements ErrorBiConsumer {
    public static final ThrowingBiConsumerA INSTANCE;

    static {
        ThrowingBiConsumerA instance = new ThrowingBiConsumerA();
        INSTANCE = instance;

        Class type = MarkerType2.class;
        Class type2 = MarkerType2.class;
        ClassRegistry.register(ClassRegistry.forType(MarkerType2.class, ClassRegistry.withIndex(ClassRegistry.forType(type2, ClassRegistry.withIndex(ClassRegistry.forType(type, new CountedProbe(1)), 2)), 3)));
    }


    @Override // ErrorBiConsumer
    public final void accept(Object first, Object second) {
        throw CommonUtils2.classCastError(first);
    }
}
