/*
 * Registers, while the class loads, a nested chain. It starts from CallbackFactory(1) bound with
 * MarkerType.class, and each outer layer wraps at positions 2 to 4 and rebinds MarkerType.class.
 * accept always throws the error built from value.
 */
package unnamed;

public final class ClassRegistryInit implements ErrorBiConsumer {
   public static final ClassRegistryInit INSTANCE = new ClassRegistryInit();

   @Override
   public void accept(Object value, Object class_) {
      throw CommonUtils2.classCastError(value);
   }

   static {
      ClassRegistry.register(ClassRegistry.bindMarkerType(MarkerType.class,
            ClassRegistry.wrapMarkerTypeAt(ClassRegistry.bindMarkerType(MarkerType.class,
            ClassRegistry.wrapMarkerTypeAt(ClassRegistry.bindMarkerType(MarkerType.class,
            ClassRegistry.wrapMarkerTypeAt(ClassRegistry.bindMarkerType(MarkerType.class, new CallbackFactory(1)),
            2)), 3)), 4)));
   }
}
