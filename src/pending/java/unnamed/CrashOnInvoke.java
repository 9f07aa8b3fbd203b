/*
 * Singleton ErrorBiConsumer whose accept always throws the exception CommonUtils2.unexpected
 * builds from the value, ignoring the context.
 */
package unnamed;

public final class CrashOnInvoke implements ErrorBiConsumer {
    public static final CrashOnInvoke INSTANCE = new CrashOnInvoke();

    static {
        // Loading the class registers Annotation2 through nested ClassRegistry attach and tag
        // calls carrying 1 to 4.
        Class cls = Annotation2.class;
        Class sameType = cls;
        ClassRegistry.register(ClassRegistry.attach(cls, ClassRegistry.tag(ClassRegistry.attach(sameType, ClassRegistry.tag(ClassRegistry.attach(sameType, ClassRegistry.tag(ClassRegistry.attach(sameType, new ProtobufTagAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw CommonUtils2.unexpected(value);
    }
}
