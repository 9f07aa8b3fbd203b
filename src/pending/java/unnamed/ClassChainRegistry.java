/*
 * Sets up a shared ErrorBiConsumer whose accept always throws. Loading the class also registers
 * one nested chain with ClassRegistry.
 */
package unnamed;

public final class ClassChainRegistry implements ErrorBiConsumer {
    public static final ClassChainRegistry instance = new ClassChainRegistry();

    @Override
    public final void accept(Object obj, Object obj2) {
        // Never returns normally, and the second argument is ignored.
        throw CommonUtils2.classCastError(obj);
    }

    static {
        Class<MarkerType2> type = MarkerType2.class;
        Class<MarkerType2> type2 = MarkerType2.class;
        Class<MarkerType2> type3 = MarkerType2.class;
        Class<MarkerType2> type4 = MarkerType2.class;
        Class<MarkerType2> type5 = MarkerType2.class;
        // The chain starts from CountedProbe(1) and is wrapped outward, alternating six
        // withMarkerType layers with withIndex layers numbered 2 to 6. It is registered once, when
        // the class is initialised.
        ClassRegistry.register(ClassRegistry.withMarkerType(MarkerType2.class,
                ClassRegistry.withIndex(ClassRegistry.withMarkerType(type5,
                ClassRegistry.withIndex(ClassRegistry.withMarkerType(type4,
                ClassRegistry.withIndex(ClassRegistry.withMarkerType(type3,
                ClassRegistry.withIndex(ClassRegistry.withMarkerType(type2,
                ClassRegistry.withIndex(ClassRegistry.withMarkerType(type, new CountedProbe(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
