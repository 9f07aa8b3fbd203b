/*
 * ErrorBiConsumer whose accept always throws, and whose class initializer registers a nested chain
 * of ClassRegistry entries for MarkerType2.
 */
package unnamed;

public final class ExceptionThrower3 implements ErrorBiConsumer {
    public static final ExceptionThrower3 INSTANCE = new ExceptionThrower3();

    @Override
    public final void accept(Object obj, Object obj2) {
        // The ClassCastException comes from classCastError(obj); a null first argument throws a
        // NullPointerException there instead, and the second argument is ignored.
        throw CommonUtils2.classCastError(obj);
    }

    static {
        Class<MarkerType2> cls = MarkerType2.class;
        Class<MarkerType2> cls2 = MarkerType2.class;
        Class<MarkerType2> cls3 = MarkerType2.class;
        Class<MarkerType2> cls4 = MarkerType2.class;
        Class<MarkerType2> cls5 = MarkerType2.class;
        Class<MarkerType2> cls6 = MarkerType2.class;
        // Nests seven entry calls for MarkerType2, with the innermost holding CountedProbe(1) and
        // the six inner ones wrapped by chain numbered 2 to 7 from the inside out; only the
        // outermost entry is passed to register.
        ClassRegistry.register(ClassRegistry.entry(MarkerType2.class, ClassRegistry.chain(ClassRegistry.entry(cls6, ClassRegistry.chain(ClassRegistry.entry(cls5, ClassRegistry.chain(ClassRegistry.entry(cls4, ClassRegistry.chain(ClassRegistry.entry(cls3, ClassRegistry.chain(ClassRegistry.entry(cls2, ClassRegistry.chain(ClassRegistry.entry(cls, new CountedProbe(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
