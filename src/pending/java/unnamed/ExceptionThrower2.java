/*
 * Consumer that registers MarkerType with ClassRegistry when the class loads, and whose accept
 * always throws the error that CommonUtils2.classCastError builds from its first argument.
 */
package unnamed;

public final class ExceptionThrower2 implements ErrorBiConsumer {
    public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

    static {
        ClassRegistry.register(ClassRegistry.forClass(MarkerType.class,
            ClassRegistry.withFlags(ClassRegistry.forClass(MarkerType.class, new CallbackFactory(1)), 2)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw CommonUtils2.classCastError(first);
    }
}
