/*
 * Singleton ErrorBiConsumer; its class initializer publishes INSTANCE first and then builds and
 * seals an annotation chain in ClassRegistry for Annotation2.
 */
package unnamed;

/**
 * accept always throws, building the error from its first argument and ignoring the second.
 */
public final class ClassMetadataRegistry implements ErrorBiConsumer {
    public static final ClassMetadataRegistry INSTANCE;

    @Override // unnamed.ErrorBiConsumer
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }

    static {
        ClassMetadataRegistry classMetadataRegistry = new ClassMetadataRegistry();
        INSTANCE = classMetadataRegistry;
        Class cls = Annotation2.class;
        // Evaluated inside out: bindAnnotation with ProtobufTagAnnotation(1), then indexAnnotation
        // 2, bindAnnotation, indexAnnotation 3, and so on up to indexAnnotation 10 and a last
        // bindAnnotation, so ten binds and nine indexes run before seal. Extending it means one
        // more nested index-and-bind pair carrying the next number.
        ClassRegistry.seal(ClassRegistry.bindAnnotation(cls,
                ClassRegistry.indexAnnotation(ClassRegistry.bindAnnotation(cls,
                ClassRegistry.indexAnnotation(ClassRegistry.bindAnnotation(cls,
                ClassRegistry.indexAnnotation(ClassRegistry.bindAnnotation(cls,
                ClassRegistry.indexAnnotation(ClassRegistry.bindAnnotation(cls,
                ClassRegistry.indexAnnotation(ClassRegistry.bindAnnotation(cls,
                ClassRegistry.indexAnnotation(ClassRegistry.bindAnnotation(cls,
                ClassRegistry.indexAnnotation(ClassRegistry.bindAnnotation(cls,
                ClassRegistry.indexAnnotation(ClassRegistry.bindAnnotation(cls,
                ClassRegistry.indexAnnotation(ClassRegistry.bindAnnotation(cls, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }
}
