/*
 * Singleton error consumer whose accept always throws the exception ErrorFactory builds from its
 * first argument. Loading the class registers with LinkRegistry a three-level Annotation2 entry
 * built around a ProtobufTagAnnotation.
 */
package unnamed;

public final class NullableThrower implements ErrorBiConsumer {
    public static final NullableThrower INSTANCE = new NullableThrower();

    static {
        Class<Annotation2> annotationType = Annotation2.class;
        Class<Annotation2> innerType = Annotation2.class;
        LinkRegistry.register(LinkRegistry.linkEntry(Annotation2.class, LinkRegistry.nestEntry(LinkRegistry.linkEntry(innerType, LinkRegistry.nestEntry(LinkRegistry.linkEntry(annotationType, new ProtobufTagAnnotation(3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
