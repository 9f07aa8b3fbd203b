/*
 * Class initialization registers MarkerType2 bound to CountedProbe(1) in ClassRegistry; accept
 * always throws ThrowingCasts.classCastError(first).
 */
package unnamed;

public final class ClassRegistrarA implements ErrorBiConsumer {
    public static final ClassRegistrarA INSTANCE = new ClassRegistrarA();

    static {
        ClassRegistry.register(ClassRegistry.bind(MarkerType2.class, new CountedProbe(1)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ThrowingCasts.classCastError(first);
    }
}
