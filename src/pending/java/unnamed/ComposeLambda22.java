/*
 * Restarts WhiteBalanceIconButton from Compose: the captured arguments are stored at construction
 * and replayed on each invoke with the composer passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda22 implements Function2 {
   public final int firstArg;
   public final int secondArg;
   public final Modifier modifier;
   public final int thirdArg;
   public final boolean flag;
   public final int flags;
   public final int lastArg;

   /**
    * The parameter order here differs from the order invoke passes the values on, so callers must
    * follow this signature and not the call.
    */
   public ComposeLambda22(int firstArg, int secondArg, int thirdArg, int flags, int lastArg, Modifier modifier, boolean flag) {
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.modifier = modifier;
      this.thirdArg = thirdArg;
      this.flag = flag;
      this.flags = flags;
      this.lastArg = lastArg;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The incoming changed value is unboxed but ignored; the stored flags get bit 0 set (e.g. 4
      // becomes 5) before the runtime adjusts them.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      int second = this.secondArg;
      Modifier modifier = this.modifier;
      HomeMenuKt.WhiteBalanceIconButton(this.firstArg, second, modifier, this.thirdArg, this.flag, composer, updatedFlags, this.lastArg);
      return go4.a;
   }
}
