/*
 * Singleton that, when its class loads, registers with ClassRegistry three nested MarkerType
 * entries, placed by markerAt at positions 2 and 3, around CallbackFactory(1); accept always
 * throws.
 */
package unnamed;

public final class ReflectiveBinderB implements ErrorBiConsumer {
   public static final ReflectiveBinderB INSTANCE;

   static {
      ReflectiveBinderB instance = new ReflectiveBinderB();
      INSTANCE = instance;
      ClassRegistry.register(ClassRegistry.markerEntry(MarkerType.class,
              ClassRegistry.markerAt(ClassRegistry.markerEntry(MarkerType.class,
                      ClassRegistry.markerAt(ClassRegistry.markerEntry(MarkerType.class,
                              new CallbackFactory(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object other) {
      throw CommonUtils2.classCastError(value);
   }
}
