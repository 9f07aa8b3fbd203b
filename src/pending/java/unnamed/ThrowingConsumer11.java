/*
 * Provides one shared handler whose accept never returns normally, and builds a nested chain once
 * on class load.
 */
package unnamed;

public final class ThrowingConsumer11 implements ErrorBiConsumer {
    public static final ThrowingConsumer11 INSTANCE = new ThrowingConsumer11();

    // Builds the nested element chain once when the class is loaded.
    static {
        Class<ChainElement> cls = ChainElement.class;
        Class<ChainElement> cls2 = ChainElement.class;
        Class<ChainElement> cls3 = ChainElement.class;
        // From the inside out: seed 1 is wrapped, given level 2, wrapped, level 3, wrapped, level
        // 4 and wrapped again. The built result is not kept.
        ChainBuilder.build(ChainBuilder.wrap(ChainElement.class, ChainBuilder.withLevel(ChainBuilder.wrap(cls3, ChainBuilder.withLevel(ChainBuilder.wrap(cls2, ChainBuilder.withLevel(ChainBuilder.wrap(cls, new ChainSeed(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored.
        throw CommonUtils2.classCastError(obj);
    }
}
