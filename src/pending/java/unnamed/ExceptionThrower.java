/*
 * Consumer whose static initializer registers a binding for MarkerType with ClassRegistry when the
 * class loads; accept ignores second and always throws whatever CommonUtils2.classCastError builds
 * from first.
 */
package unnamed;

public final class ExceptionThrower implements ErrorBiConsumer {
   public static final ExceptionThrower INSTANCE = new ExceptionThrower();

   static {
      Class<MarkerType> markerClass = MarkerType.class;
      ClassRegistry.register( ClassRegistry.bind( MarkerType.class, ClassRegistry.wrap( ClassRegistry.bind( markerClass, new CallbackFactory( 1 ) ), 2 ) ) );
   }

   @Override
   public final void accept( Object first, Object second ) {
      throw CommonUtils2.classCastError( first );
   }
}
