/*
 * Shared consumer whose accept always throws the error built from its first argument; loading the
 * class first installs a MarkerType2 binding in ClassRegistry.
 */
package unnamed;

public final class FailingBiConsumer implements ErrorBiConsumer {
    public static final FailingBiConsumer INSTANCE = new FailingBiConsumer();

    static {
        ClassRegistry.install(ClassRegistry.bind(MarkerType2.class, new CountedProbe(1)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        throw CommonUtils2.classCastError(o);
    }
}
