/*
 * An ErrorBiConsumer singleton whose accept always throws the failure built from its first
 * argument. Class initialization creates INSTANCE, then registers TaskListAdapterType entries
 * nested seven deep. BaseStreamHandler(1) sits at the core, and the wrapping levels get orders 2
 * through 7.
 */
package unnamed;

public final class ThrowingClassChainHandler implements ErrorBiConsumer {
    public static final ThrowingClassChainHandler INSTANCE = new ThrowingClassChainHandler();

    static {
        ClassRegistry.commit(
                ClassRegistry.entry(TaskListAdapterType.class, ClassRegistry.withOrder(
                ClassRegistry.entry(TaskListAdapterType.class, ClassRegistry.withOrder(
                ClassRegistry.entry(TaskListAdapterType.class, ClassRegistry.withOrder(
                ClassRegistry.entry(TaskListAdapterType.class, ClassRegistry.withOrder(
                ClassRegistry.entry(TaskListAdapterType.class, ClassRegistry.withOrder(
                ClassRegistry.entry(TaskListAdapterType.class, ClassRegistry.withOrder(
                ClassRegistry.entry(TaskListAdapterType.class, new BaseStreamHandler(1)),
                        2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw Failures.forValue(value);
    }
}
