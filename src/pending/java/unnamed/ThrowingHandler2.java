/*
 * A shared handler whose accept never returns normally: it throws the error
 * CommonUtils2.classCastError builds from the first argument and ignores the second.
 */
package unnamed;

public final class ThrowingHandler2 implements ErrorBiConsumer {

    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        // Runs once at class initialization, after INSTANCE is created.
        Class<PropertyAccessor2> firstClass = PropertyAccessor2.class;
        Class<PropertyAccessor2> secondClass = PropertyAccessor2.class;
        ClassRegistry.register(ClassRegistry.wrap(PropertyAccessor2.class, ClassRegistry.withIndex(ClassRegistry.wrap(secondClass, ClassRegistry.withIndex(ClassRegistry.wrap(firstClass, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object object1, Object object2) {
        throw CommonUtils2.classCastError(object1);
    }
}
