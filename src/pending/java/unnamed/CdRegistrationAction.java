/*
 * Singleton two-argument consumer whose accept always throws a class-cast error built from its
 * first argument. Loading the class registers a nested MarkerType entry with ClassRegistry.
 */
package unnamed;

public final class CdRegistrationAction implements ErrorBiConsumer {
   public static final CdRegistrationAction INSTANCE = new CdRegistrationAction();

   static {
      ClassRegistry.register(ClassRegistry.ofClass(MarkerType.class, ClassRegistry.withLevel(ClassRegistry.ofClass(MarkerType.class, new CallbackFactory(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object other) {
      throw CommonUtils2.classCastError(value);
   }
}
