/*
 * When the class loads, MarkerType2 is bound to a CountedProbe in ClassRegistry and the binding is
 * installed. accept always throws the error built from its first argument.
 */
package unnamed;

public final class ErrorThrower2 implements ErrorBiConsumer {
    public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

    static {
        ClassRegistry.install(ClassRegistry.bind(MarkerType2.class, new CountedProbe(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
