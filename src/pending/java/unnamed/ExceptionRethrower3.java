/*
 * Shared singleton error handler whose accept always throws the error ErrorFactory builds from the
 * first argument; the second is unused.
 */
package unnamed;

public final class ExceptionRethrower3 implements ErrorBiConsumer {
    public static final ExceptionRethrower3 INSTANCE = new ExceptionRethrower3();

    static {

        // Runs once when the class initializes, after INSTANCE is built, and registers five nested
        // MarkerType2 entries.
        ClassRegistry.register(ClassRegistry.entry(MarkerType2.class, ClassRegistry.counted(ClassRegistry.entry(MarkerType2.class, ClassRegistry.counted(ClassRegistry.entry(MarkerType2.class, ClassRegistry.counted(ClassRegistry.entry(MarkerType2.class, ClassRegistry.counted(ClassRegistry.entry(MarkerType2.class, new CountedProbe(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.forValue(obj);
    }
}
