/*
 * Singleton two-argument consumer whose accept always throws a class-cast error built from its
 * first argument. Loading the class registers a leveled MarkerType2 entry with ClassRegistry.
 */
package unnamed;

public final class LaNestedRegistrationAction implements ErrorBiConsumer {
   public static final LaNestedRegistrationAction INSTANCE = new LaNestedRegistrationAction();

   static {
      ClassRegistry.register(ClassRegistry.forClass(MarkerType2.class, ClassRegistry.atLevel(ClassRegistry.forClass(MarkerType2.class, new CountedProbe(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object other) {
      throw CommonUtils2.classCastError(value);
   }
}
