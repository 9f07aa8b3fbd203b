/*
 * Singleton that registers one Annotation2 entry carrying ProtobufTagAnnotation(1) when its class
 * loads; accept always throws the classCastError result.
 */
package unnamed;

public final class ReflectiveBinderC implements ErrorBiConsumer {
   public static final ReflectiveBinderC INSTANCE;

   static {
      ReflectiveBinderC instance = new ReflectiveBinderC();
      INSTANCE = instance;
      ClassRegistry.register(ClassRegistry.entryOf(Annotation2.class,
              new ProtobufTagAnnotation(1)));
   }

   @Override
   public final void accept(Object value, Object other) {
      throw CommonUtils2.classCastError(value);
   }
}
