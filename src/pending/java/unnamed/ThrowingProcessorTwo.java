/*
 * ErrorBiConsumer singleton whose accept always throws classCastError for the item, whatever the
 * value.
 */
package unnamed;

public final class ThrowingProcessorTwo implements ErrorBiConsumer {
    public static final ThrowingProcessorTwo INSTANCE = new ThrowingProcessorTwo();

    static {
        // Chain: addField on CountedProbe(1), withCount 2, addField again, then register.
        ClassRegistry.register(ClassRegistry.addField(MarkerType2.class, ClassRegistry.withCount(ClassRegistry.addField(MarkerType2.class, new CountedProbe(1)), 2)));
    }

    @Override
    public final void accept(Object item, Object value) {
        throw CommonUtils2.classCastError(item);
    }
}
