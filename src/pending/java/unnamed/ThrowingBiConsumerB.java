/*
 * Singleton consumer whose accept always throws CommonUtils2.classCastError(first), ignoring the
 * second argument. Its static initializer registers one level deeper than the A variant, nesting
 * MarkerType2 entries at indices 2, 3 and 4 around a CountedProbe(1).
 */
package unnamed;

public final class ThrowingBiConsumerB implements ErrorBiConsumer {
    public static final ThrowingBiConsumerB INSTANCE;

    static {
        ThrowingBiConsumerB instance = new ThrowingBiConsumerB();
        INSTANCE = instance;

        Class type = MarkerType2.class;
        Class type2 = MarkerType2.class;
        Class type3 = MarkerType2.class;
        ClassRegistry.register(ClassRegistry.forType(MarkerType2.class, ClassRegistry.withIndex(ClassRegistry.forType(type3, ClassRegistry.withIndex(ClassRegistry.forType(type2, ClassRegistry.withIndex(ClassRegistry.forType(type, new CountedProbe(1)), 2)), 3)), 4)));
    }

    
    @Override // ErrorBiConsumer
    public final void accept(Object first, Object second) {
        throw CommonUtils2.classCastError(first);
    }
}
