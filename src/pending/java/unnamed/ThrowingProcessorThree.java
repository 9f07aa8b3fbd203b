/*
 * ErrorBiConsumer singleton whose accept always throws the error classCastError builds for the
 * item.
 */
package unnamed;

public final class ThrowingProcessorThree implements ErrorBiConsumer {
    public static final ThrowingProcessorThree INSTANCE = new ThrowingProcessorThree();

    static {
        // Chain: addType on CallbackFactory(1), withTag 2, addType, withTag 3, addType, then
        // register.
        ClassRegistry.register(ClassRegistry.addType(MarkerType.class, ClassRegistry.withTag(ClassRegistry.addType(MarkerType.class, ClassRegistry.withTag(ClassRegistry.addType(MarkerType.class, new CallbackFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object item, Object value) {
        throw CommonUtils2.classCastError(item);
    }
}
