/*
 * A singleton ErrorBiConsumer whose accept always throws the error built from its first argument.
 * Loading the class registers a ClassRegistry entry built from tag annotation 1, then position 2,
 * then an outer annotation.
 */
package unnamed;

public final class ClassRefThrower implements ErrorBiConsumer {
    public static final ClassRefThrower INSTANCE = new ClassRefThrower();

    static {
        Class<?> classToken = Annotation2.class;
        ClassRegistry.ClassRegistration registration = ClassRegistry.annotate(classToken, new ProtobufTagAnnotation(1));
        ClassRegistry.ClassRegistration registration2 = ClassRegistry.withPosition(registration, 2);
        ClassRegistry.ClassRegistration registration3 = ClassRegistry.annotate(Annotation2.class, registration2);
        ClassRegistry.register(registration3);
    }

    @Override
    public void accept(Object o, Object p2) {
        throw CommonUtils2.classCastError(o);
    }
}
