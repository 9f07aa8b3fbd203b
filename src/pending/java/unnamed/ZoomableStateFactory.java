/*
 * Function reference to the PointerGestureHandler constructor: invoke casts its argument to
 * SavedZoomableState and builds a handler from it, and the shared INSTANCE records arity 1 and the
 * constructor signature.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ZoomableStateFactory extends FunctionReference implements Function1 {

   public static final ZoomableStateFactory INSTANCE = new ZoomableStateFactory(1, PointerGestureHandler.class, "<init>", "<init>(Lme/saket/telephoto/zoomable/internal/SavedZoomableState;)V", 0);

   public ZoomableStateFactory(int arity, Class clazz, String name, String signature, int flags) {
      super(arity, clazz, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p1) {
      SavedZoomableState saved = (SavedZoomableState) p1;
      return new PointerGestureHandler(saved);
   }
}
