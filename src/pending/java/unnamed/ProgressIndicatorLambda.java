/*
 * Acts as a Compose content lambda that captures a modifier, two colors and two ints. When
 * invoked, it forwards them, together with the composer and the change bitmask it receives, to a
 * progress indicator composable. lambdaId picks the material version (0) or the material3 version.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
   // 0 selects the material indicator, anything else the material3 one.
   public final int lambdaId;
   public final Modifier modifier;
   public final long color;
   public final long backgroundColor;
   public final int flags;
   /**
    * This is a captured value and is separate from the changed argument that invoke receives.
    */
   public final int changed;

   public ProgressIndicatorLambda(Modifier modifier, long color, long backgroundColor, int flags, int changed, int lambdaId) {
      this.lambdaId = lambdaId;
      this.modifier = modifier;
      this.color = color;
      this.backgroundColor = backgroundColor;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.lambdaId) {
      case 0:
         Composer materialComposer = (Composer)composer;
         // The mask is unboxed to int before the call.
         int materialChanged = (Integer)changed;
         return ProgressIndicatorKt.o(
            this.modifier,
            this.color,
            this.backgroundColor,
            this.flags,
            this.changed,
            materialComposer,
            materialChanged
         );
      default:
         Composer material3Composer = (Composer)composer;
         int material3Changed = (Integer)changed;
         // Both branches pass the same captured values in the same order, so only the target
         // composable differs.
         return androidx.compose.material3.ProgressIndicatorKt.A(
            this.modifier,
            this.color,
            this.backgroundColor,
            this.flags,
            this.changed,
            material3Composer,
            material3Changed
         );
      }
   }
}
