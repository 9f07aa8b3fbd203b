/*
 * An ErrorBiConsumer singleton whose accept always throws Failures.forValue(value), ignoring the
 * second argument. Class initialization commits four nested TaskListAdapterType entries around
 * BaseStreamHandler(1), with orders 2, 3 and 4.
 */
package unnamed;

public final class ThrowingTripleClassHandler implements ErrorBiConsumer {
    public static final ThrowingTripleClassHandler INSTANCE = new ThrowingTripleClassHandler();

    static {
        ClassRegistry.commit(
                ClassRegistry.entry(TaskListAdapterType.class, ClassRegistry.withOrder(
                ClassRegistry.entry(TaskListAdapterType.class, ClassRegistry.withOrder(
                ClassRegistry.entry(TaskListAdapterType.class, ClassRegistry.withOrder(
                ClassRegistry.entry(TaskListAdapterType.class, new BaseStreamHandler(1)),
                        2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw Failures.forValue(value);
    }
}
