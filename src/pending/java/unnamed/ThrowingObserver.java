/*
 * ErrorBiConsumer singleton whose accept always throws what CommonUtils2.classCastError returns
 * for its first argument. Its static initializer binds MarkerType2 in ClassRegistry three times
 * with levels 2 and 3 between, then calls finish.
 */
package unnamed;

public final class ThrowingObserver implements ErrorBiConsumer {
   public static final ThrowingObserver INSTANCE = new ThrowingObserver();

   static {
      Class<MarkerType2> markerType = MarkerType2.class;
      Class<MarkerType2> markerType1 = MarkerType2.class;
      ClassRegistry.finish(ClassRegistry.bind(MarkerType2.class, ClassRegistry.withLevel(ClassRegistry.bind(markerType1, ClassRegistry.withLevel(ClassRegistry.bind(markerType, new RegistryEntry(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object o, Object o1) {
      throw CommonUtils2.classCastError(o);
   }
}
