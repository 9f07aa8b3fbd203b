/*
 * Shared single instance of ErrorBiConsumer whose accept always throws the error that
 * CommonUtils2.classCastError builds from the first argument, and ignores the second.
 */
package unnamed;

public final class ThrowingBiConsumer8 implements ErrorBiConsumer {

   public static final ThrowingBiConsumer8 INSTANCE;


   static {
      ThrowingBiConsumer8 instance = new ThrowingBiConsumer8();
      INSTANCE = instance;
      Class cClass = MarkerType2.class;
      // Runs once, when the class loads, after INSTANCE is assigned.
      ClassDefinitions.register(ClassDefinitions.bind(cClass, ClassDefinitions.withArity(ClassDefinitions.bind(cClass, new CountedProbe(1)), 2)));
   }

   @Override
   public final void accept(Object first, Object second) {
      throw CommonUtils2.classCastError(first);
   }
}
