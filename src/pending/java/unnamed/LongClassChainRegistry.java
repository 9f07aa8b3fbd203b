/*
 * Sets up a shared ErrorBiConsumer whose accept always throws. Loading the class also registers
 * one chain of Annotation2 layers with ClassRegistry.
 */
package unnamed;

public final class LongClassChainRegistry implements ErrorBiConsumer {
    public static final LongClassChainRegistry instance = new LongClassChainRegistry();

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored and the method never returns normally.
        throw CommonUtils2.classCastError(obj);
    }

    static {
        Class<Annotation2> type = Annotation2.class;
        Class<Annotation2> type2 = Annotation2.class;
        Class<Annotation2> type3 = Annotation2.class;
        Class<Annotation2> type4 = Annotation2.class;
        Class<Annotation2> type5 = Annotation2.class;
        Class<Annotation2> type6 = Annotation2.class;
        Class<Annotation2> type7 = Annotation2.class;

        // The chain starts from ProtobufTagAnnotation(1) and is wrapped outward, alternating eight
        // withType layers with withTag layers numbered 2 to 8. It is registered once, at class
        // initialisation.
        ClassRegistry.register(ClassRegistry.withType(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.withType(type7,
                ClassRegistry.withTag(ClassRegistry.withType(type6,
                ClassRegistry.withTag(ClassRegistry.withType(type5,
                ClassRegistry.withTag(ClassRegistry.withType(type4,
                ClassRegistry.withTag(ClassRegistry.withType(type3,
                ClassRegistry.withTag(ClassRegistry.withType(type2,
                ClassRegistry.withTag(ClassRegistry.withType(type, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }
}
