/*
 * When the class loads, MarkerType is registered three times in ClassRegistry, each registration
 * nested inside a wrap of the previous one, and the result is installed. accept always throws the
 * error built from its first argument.
 */
package unnamed;

public final class ClassRegistrar3 implements ErrorBiConsumer {
    public static final ClassRegistrar3 INSTANCE = new ClassRegistrar3();

    static {
        Class<MarkerType> cls = MarkerType.class;
        Class<MarkerType> cls2 = MarkerType.class;
        ClassRegistry.install(ClassRegistry.register(MarkerType.class, ClassRegistry.wrap(ClassRegistry.register(cls2, ClassRegistry.wrap(ClassRegistry.register(cls, new CallbackFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
