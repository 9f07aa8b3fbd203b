/*
 * A singleton ErrorBiConsumer whose accept always throws the error that
 * CommonUtils2.classCastError builds from its first argument. Loading the class first registers a
 * chained annotation entry with ClassRegistry.
 */
package unnamed;

public final class ClassMetadataThrower implements ErrorBiConsumer {

    public static final ClassMetadataThrower INSTANCE = new ClassMetadataThrower();

    static {

        Class<?> classToken = Annotation2.class;
        Class<?> classToken2 = Annotation2.class;

        // Each step wraps the previous registration: a tag annotation with 1, then position 2 and
        // another annotation, then position 3 and a final annotation. Only the outermost result is
        // registered.
        ClassRegistry.ClassRegistration registration = ClassRegistry.annotate(classToken, new ProtobufTagAnnotation(1));
        ClassRegistry.ClassRegistration registration2 = ClassRegistry.withPosition(registration, 2);
        ClassRegistry.ClassRegistration registration3 = ClassRegistry.annotate(classToken2, registration2);
        ClassRegistry.ClassRegistration registration4 = ClassRegistry.withPosition(registration3, 3);
        ClassRegistry.ClassRegistration registration5 = ClassRegistry.annotate(Annotation2.class, registration4);

        ClassRegistry.register(registration5);
    }

    @Override
    public void accept(Object o, Object p2) {
        throw CommonUtils2.classCastError(o);
    }
}
