/*
 * Singleton bi-consumer that always throws the failure built from its first argument; its static
 * initializer registers MarkerType2 with ClassRegistry.
 */
package unnamed;

public final class ObjectSetupConsumer implements ErrorBiConsumer {
    public static final ObjectSetupConsumer INSTANCE;

    @Override
    public final void accept(Object object, Object object2) {
        // The second argument is ignored.
        throw Failures.unexpected(object);
    }

    static {
        INSTANCE = new ObjectSetupConsumer();
        Class<MarkerType2> markerClass = MarkerType2.class;
        // The calls nest inside out: a CountedProbe(1) is registered first, then each tagField
        // from 2 up to 11 wraps the previous result before another registration, and seal receives
        // the outermost result.
        ClassRegistry.seal(ClassRegistry.registerField(MarkerType2.class, ClassRegistry.tagField(ClassRegistry.registerField(markerClass, ClassRegistry.tagField(ClassRegistry.registerField(markerClass, ClassRegistry.tagField(ClassRegistry.registerField(markerClass, ClassRegistry.tagField(ClassRegistry.registerField(markerClass, ClassRegistry.tagField(ClassRegistry.registerField(markerClass, ClassRegistry.tagField(ClassRegistry.registerField(markerClass, ClassRegistry.tagField(ClassRegistry.registerField(markerClass, ClassRegistry.tagField(ClassRegistry.registerField(markerClass, ClassRegistry.tagField(ClassRegistry.registerField(markerClass, ClassRegistry.tagField(ClassRegistry.registerField(markerClass, new CountedProbe(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }
}
