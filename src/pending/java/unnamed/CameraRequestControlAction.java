/*
 * Wraps a UseCaseCameraRequestControlImpl as a no-argument function. invoke passes the stored impl
 * to one of three static methods of that class, chosen by kind. The constructor takes the impl
 * first and the kind second.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseCameraRequestControlImpl;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several captured lambda bodies, chosen by {@code kind}.
 */
public final class CameraRequestControlAction implements Function0 {
   public final int kind;
   public final UseCaseCameraRequestControlImpl impl;

   public CameraRequestControlAction(UseCaseCameraRequestControlImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0:
            return UseCaseCameraRequestControlImpl.c(this.impl);
         case 1:
            return UseCaseCameraRequestControlImpl.a(this.impl);
         // Every kind other than 0 or 1 ends here, negative values included.
         default:
            return UseCaseCameraRequestControlImpl.b(this.impl);
      }
   }
}
