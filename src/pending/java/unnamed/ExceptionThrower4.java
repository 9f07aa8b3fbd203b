/*
 * Singleton consumer whose accept always ends by throwing what p20.k returns for its first
 * argument and ignores the second. Loading the class also registers Annotation2 with
 * ClassRegistry.
 */
package unnamed;

public final class ExceptionThrower4 implements ErrorBiConsumer {
    public static final ExceptionThrower4 INSTANCE;

    static {
        ExceptionThrower4 exceptionThrower4 = new ExceptionThrower4();
        INSTANCE = exceptionThrower4;
        Class<Annotation2> cls = Annotation2.class;
        ClassRegistry.register(ClassRegistry.attach(Annotation2.class, ClassRegistry.index(ClassRegistry.attach(cls, new ProtobufTagAnnotation(1)), 2)));
    }

    @Override // unnamed.ErrorBiConsumer
    public final void accept(Object obj, Object obj2) {
        rethrow(obj, obj2);
    }

    public final void rethrow(Object obj, Object obj2) {
        throw p20.k(obj);
    }
}
