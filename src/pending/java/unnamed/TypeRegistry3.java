package unnamed;

/**
 * The type chain is registered once, when this class is first loaded. The shared instance is the
 * only one created here.
 */
public final class TypeRegistry3 implements ErrorBiConsumer {
    public static final TypeRegistry3 instance = new TypeRegistry3();

    // Registers the nested type chain with indices 2 through 6.
    static {
        ClassRegistry.register(ClassRegistry.of(Annotation2.class,
                ClassRegistry.withIndex(ClassRegistry.of(Annotation2.class,
                ClassRegistry.withIndex(ClassRegistry.of(Annotation2.class,
                ClassRegistry.withIndex(ClassRegistry.of(Annotation2.class,
                ClassRegistry.withIndex(ClassRegistry.of(Annotation2.class,
                ClassRegistry.withIndex(ClassRegistry.of(Annotation2.class, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object reason, Object detail) {
        // accept never returns normally. It always throws the error built from the reason, and
        // detail is ignored.
        throw CommonUtils2.classCastError(reason);
    }
}
