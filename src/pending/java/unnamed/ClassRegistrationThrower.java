/*
 * A singleton ErrorBiConsumer whose accept always throws the error built from its first argument.
 * Loading the class registers MarkerType with a CallbackFactory in ClassRegistry.
 */
package unnamed;

public final class ClassRegistrationThrower implements ErrorBiConsumer {

    public static final ClassRegistrationThrower INSTANCE = new ClassRegistrationThrower();

    static {
        ClassRegistry.ClassRegistration registration = ClassRegistry.forClass(MarkerType.class, new CallbackFactory(1));
        ClassRegistry.register(registration);
    }

    @Override
    public void accept(Object o, Object p2) {
        throw CommonUtils2.classCastError(o);
    }
}
