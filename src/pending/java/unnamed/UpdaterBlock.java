/*
 * Function2 that forwards a block, a target and a Unit to Updater.b for variant 0, or to Updater.a
 * otherwise.
 */
package unnamed;

import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdaterBlock implements Function2 {
   public final int variant;
   public final Function1 block;

   public UpdaterBlock(Function1 block, int variant) {
      this.variant = variant;
      this.block = block;
   }

   @Override
   public final Object invoke(Object target, Object p2) {
      int variant = this.variant;
      Function1 block = this.block;
      // The second argument must be Unit or null; anything else throws ClassCastException before
      // either call.
      Unit unit = (Unit) p2;
      switch (variant) {
         case 0:
            return Updater.b(block, target, unit);
         default:
            return Updater.a(block, target, unit);
      }
   }
}
