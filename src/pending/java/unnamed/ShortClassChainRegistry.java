/*
 * Sets up a shared ErrorBiConsumer whose accept always throws. Loading the class also registers a
 * short Annotation2 chain.
 */
package unnamed;

public final class ShortClassChainRegistry implements ErrorBiConsumer {
    public static final ShortClassChainRegistry instance = new ShortClassChainRegistry();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }

    static {
        Class<Annotation2> type = Annotation2.class;
        Class<Annotation2> type2 = Annotation2.class;
        // Starts from ProtobufTagAnnotation(1) and wraps outward: three withType layers alternate
        // with withTag layers 2 and 3.
        ClassRegistry.register(ClassRegistry.withType(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.withType(type2,
                ClassRegistry.withTag(ClassRegistry.withType(type, new ProtobufTagAnnotation(1)), 2)), 3)));
    }
}
