/*
 * Shared two-argument consumer whose accept ignores the second argument and throws the exception
 * ExceptionFactory.forValue builds from the first.
 */
package unnamed;

public final class ThrowingConsumer14 implements ErrorBiConsumer {
    public static final ThrowingConsumer14 INSTANCE = new ThrowingConsumer14();

    static {
        Class<MarkerType2> first = MarkerType2.class;
        Class<MarkerType2> second = MarkerType2.class;
        Class<MarkerType2> third = MarkerType2.class;
        // At class load, wraps a CountedProbe(1) in MarkerType2 entries tagged 2, 3 and 4, adds
        // one more MarkerType2 entry and builds the result, discarding it.
        ClassRegistry.build(ClassRegistry.forClass(MarkerType2.class, ClassRegistry.withTag(ClassRegistry.forClass(third, ClassRegistry.withTag(ClassRegistry.forClass(second, ClassRegistry.withTag(ClassRegistry.forClass(first, new CountedProbe(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw ExceptionFactory.forValue(value);
    }
}
