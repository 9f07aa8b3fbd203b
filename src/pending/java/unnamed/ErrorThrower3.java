/*
 * A shared BiConsumerLike whose class load registers a RegisteredType binding and whose accept
 * never returns normally, throwing whatever ExceptionFactory.classCastError builds from the first
 * argument.
 */
package unnamed;

public final class ErrorThrower3 implements BiConsumerLike {
    public static final ErrorThrower3 INSTANCE = new ErrorThrower3();

    static {
        Class<RegisteredType> type = RegisteredType.class;
        TypeRegistry.register(TypeRegistry.bind(RegisteredType.class, TypeRegistry.withId(TypeRegistry.bind(type, new ReflectArg(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.classCastError(obj);
    }
}
