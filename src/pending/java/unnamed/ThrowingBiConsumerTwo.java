/*
 * A singleton consumer whose accept always throws the result of CommonUtils2.failure(value) and
 * ignores the second argument.
 */
package unnamed;

public final class ThrowingBiConsumerTwo implements ErrorBiConsumer {
    public static final ThrowingBiConsumerTwo INSTANCE = new ThrowingBiConsumerTwo();

    static {
        Class<MarkerType> innerType = MarkerType.class;
        Class<MarkerType> middleType = MarkerType.class;
        // Runs once when the class loads. It nests three MarkerType bindings around
        // CallbackFactory(1), applying index 2 to the inner binding and index 3 to the middle one.
        ClassRegistry.register(ClassRegistry.bind(MarkerType.class, ClassRegistry.withIndex(ClassRegistry.bind(middleType, ClassRegistry.withIndex(ClassRegistry.bind(innerType, new CallbackFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw CommonUtils2.failure(value);
    }
}
