/*
 * ErrorBiConsumer singleton whose accept never returns normally. Loading the class also registers
 * a type chain with ClassRegistry.
 */
package unnamed;

public final class ThrowingProcessorOne implements ErrorBiConsumer {
    public static final ThrowingProcessorOne INSTANCE = new ThrowingProcessorOne();

    static {
        // Built from the inside out: addType on CallbackFactory(1), then five rounds of withTag
        // with 2 to 6, each followed by addType, and finally register.
        ClassRegistry.register(ClassRegistry.addType(MarkerType.class, ClassRegistry.withTag(ClassRegistry.addType(MarkerType.class, ClassRegistry.withTag(ClassRegistry.addType(MarkerType.class, ClassRegistry.withTag(ClassRegistry.addType(MarkerType.class, ClassRegistry.withTag(ClassRegistry.addType(MarkerType.class, ClassRegistry.withTag(ClassRegistry.addType(MarkerType.class, new CallbackFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object item, Object value) {
        // Both arguments are ignored apart from item, which goes to classCastError.
        throw CommonUtils2.classCastError(item);
    }
}
