/*
 * Singleton ErrorBiConsumer whose accept always throws what CommonUtils2.unsupported returns for
 * the first argument; loading the class also installs a nested MarkerType2 binding with
 * ClassRegistry.
 */
package unnamed;

public final class ThrowingConsumerLa implements ErrorBiConsumer {
    public static final ThrowingConsumerLa instance = new ThrowingConsumerLa();

    static{
        Class<MarkerType2> type = MarkerType2.class;
        // Static initializers run in textual order, so this runs after instance is created.
        ClassRegistry.install(ClassRegistry.bind(type, ClassRegistry.wrap(ClassRegistry.bind(type, ClassRegistry.wrap(ClassRegistry.bind(type, new CountedProbe(1)),2)),3)));
    }

    @Override
    public final void accept(Object object, Object throwable) {
        throw CommonUtils2.unsupported(object);
    }
}
