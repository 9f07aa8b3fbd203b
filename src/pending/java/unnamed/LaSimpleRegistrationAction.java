/*
 * Singleton two-argument consumer whose accept always throws a class-cast error from its first
 * argument. Loading the class registers a single MarkerType2 entry with ClassRegistry.
 */
package unnamed;

public final class LaSimpleRegistrationAction implements ErrorBiConsumer {
   public static final LaSimpleRegistrationAction INSTANCE = new LaSimpleRegistrationAction();

   static {
      ClassRegistry.register(ClassRegistry.forClass(MarkerType2.class, new CountedProbe(1)));
   }

   @Override
   public final void accept(Object value, Object other) {
      throw CommonUtils2.classCastError(value);
   }
}
