/*
 * Singleton ErrorBiConsumer that throws what CommonUtils2.unsupported returns for the first
 * argument and ignores the second; loading it installs the same nested MarkerType2 binding.
 */
package unnamed;

public final class ThrowingConsumerLb implements ErrorBiConsumer {
    public static final ThrowingConsumerLb instance = new ThrowingConsumerLb();
    @Override
    public final void accept(Object object, Object value){
        throw CommonUtils2.unsupported(object);
    }
    static {
        Class<MarkerType2> type = MarkerType2.class;
        ClassRegistry.install(ClassRegistry.bind(type, ClassRegistry.wrap(ClassRegistry.bind(type, ClassRegistry.wrap(ClassRegistry.bind(type, new CountedProbe(1)),2)),3)));
    }
}
