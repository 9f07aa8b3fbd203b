/*
 * Singleton whose class initialization registers, with ClassRegistry, a chain of three nested
 * MarkerType entries around CallbackFactory(1); accept always throws the error built by
 * classCastError.
 */
package unnamed;

public final class ReflectiveBinderA implements ErrorBiConsumer {
   public static final ReflectiveBinderA INSTANCE;

   static {
      ReflectiveBinderA instance = new ReflectiveBinderA();
      // INSTANCE is assigned before registration, so anything that register reaches already sees
      // the singleton.
      INSTANCE = instance;
      ClassRegistry.register(ClassRegistry.markerEntry(MarkerType.class,
              ClassRegistry.markerAt(
                      ClassRegistry.markerEntry(MarkerType.class,
                              ClassRegistry.markerAt(ClassRegistry.markerEntry(MarkerType.class,
                                      new CallbackFactory(1)), 2)),
                      3
              )
      ));
   }

   @Override
   public final void accept(Object value, Object other) {
      throw CommonUtils2.classCastError(value);
   }
}
