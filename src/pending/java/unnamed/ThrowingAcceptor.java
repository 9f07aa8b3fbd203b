/*
 * Singleton BiConsumerLike whose accept always throws the error that
 * ExceptionFactory.classCastError builds from the first argument. Loading the class also installs,
 * through TypeRegistry, four bindings for RegisteredType: the innermost uses TypeBinding(1), and
 * the outer three are wrapped with indices 2, 3 and 4.
 */
package unnamed;

public final class ThrowingAcceptor implements BiConsumerLike {
   public static final ThrowingAcceptor INSTANCE = new ThrowingAcceptor();

   static {
      // Builds a nested chain of bindings for RegisteredType and installs it.
      TypeRegistry.install(
            TypeRegistry.bind(RegisteredType.class, TypeRegistry.withIndex(
                  TypeRegistry.bind(RegisteredType.class, TypeRegistry.withIndex(
                        TypeRegistry.bind(RegisteredType.class, TypeRegistry.withIndex(
                              TypeRegistry.bind(RegisteredType.class, new TypeBinding(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object first, Object second) {
      throw ExceptionFactory.classCastError(first);
   }
}
