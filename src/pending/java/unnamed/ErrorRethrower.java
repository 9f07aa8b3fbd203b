/*
 * A shared instance whose reject always throws the exception built from its first argument and
 * ignores the second.
 */
package unnamed;

public final class ErrorRethrower implements BiConsumerLike {
   public static final ErrorRethrower INSTANCE = new ErrorRethrower();

   static {
      Registrations.register(Registrations.entry(RegisteredComponent.class, new ComponentFactory(1)));
   }

   @Override
   public final void reject(Object first, Object second) {
      throw ExceptionFactory.create(first);
   }
}
