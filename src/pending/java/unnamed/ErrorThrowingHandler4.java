/*
 * Shared handler whose accept always throws the error that CommonUtils2.classCastError builds from
 * the first argument; the static block registers MarkerType2 with ClassRegistry when the class
 * loads.
 */
package unnamed;

public final class ErrorThrowingHandler4 implements ErrorBiConsumer {
    public static final ErrorThrowingHandler4 INSTANCE = new ErrorThrowingHandler4();

    static {
        Class<MarkerType2> cls = MarkerType2.class;
        ClassRegistry.register(ClassRegistry.create(cls, ClassRegistry.limit(ClassRegistry.create(cls, new CountedProbe(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw CommonUtils2.classCastError(value);
    }
}
