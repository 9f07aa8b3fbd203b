/*
 * Shared bi-consumer whose accept always ends by throwing the error that
 * CommonUtils2.classCastError builds from the first argument.
 */
package unnamed;

public final class ThrowingBiConsumer11 implements ErrorBiConsumer {
   public static final ThrowingBiConsumer11 INSTANCE = new ThrowingBiConsumer11();

   @Override
   public final void accept(Object first, Object second) {
      throw CommonUtils2.classCastError(first);
   }

   static {
      // Registers MarkerType2 four times, each around the previous result, starting from
      // CountedProbe(1) with priorities 2, 3 and 4 between, then commits the outermost result.
      ClassRegistry.commit(ClassRegistry.register(MarkerType2.class, ClassRegistry.withPriority(ClassRegistry.register(MarkerType2.class, ClassRegistry.withPriority(ClassRegistry.register(MarkerType2.class, ClassRegistry.withPriority(ClassRegistry.register(MarkerType2.class, new CountedProbe(1)), 2)), 3)), 4)));
   }
}
