/*
 * Works as a singleton ErrorBiConsumer whose accept always throws the Throwable that
 * CommonUtils2.classCastError builds from the first argument. Loading the class also seals a
 * nested probe chain over MarkerType2.
 */
package unnamed;

public final class ThrowingConsumer12 implements ErrorBiConsumer {
   public static final ThrowingConsumer12 INSTANCE = new ThrowingConsumer12();

   @Override
   public final void accept(Object first, Object second) {
      throw CommonUtils2.classCastError(first);
   }

   // Builds the nested probe chain for MarkerType2 once at class load.
   static {
      Class<MarkerType2> innerType = MarkerType2.class;
      Class<MarkerType2> middleType = MarkerType2.class;
      // Nesting from inside out is seed 1, then of, counted 2, of, counted 3 and of; the outermost
      // result is sealed.
      CountedProbe.seal(
         CountedProbe.of(
            MarkerType2.class,
            CountedProbe.counted(
               CountedProbe.of(middleType, CountedProbe.counted(CountedProbe.of(innerType, new ProbeSeed(1)), 2)),
               3
            )
         )
      );
   }
}
