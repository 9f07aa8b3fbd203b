/*
 * An ErrorBiConsumer singleton whose accept always throws Failures.forValue(value). Class
 * initialization commits two nested TaskListAdapterType entries around BaseStreamHandler(1), the
 * outer one with order 2.
 */
package unnamed;

public final class ThrowingSingleClassHandler implements ErrorBiConsumer {
    public static final ThrowingSingleClassHandler INSTANCE = new ThrowingSingleClassHandler();

    static {
        ClassRegistry.commit(ClassRegistry.entry(TaskListAdapterType.class, ClassRegistry.withOrder(ClassRegistry.entry(TaskListAdapterType.class, new BaseStreamHandler(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw Failures.forValue(value);
    }
}
