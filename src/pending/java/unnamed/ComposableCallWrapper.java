/*
 * Function2 that stores every argument of one ImageTextComposables.config call and repeats that
 * call when invoked with a Composer. Each invocation passes the same saved spec, callbacks, color,
 * scale, count and modifier, so the call can be re-run later with only a new Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
   public final ImageTextShadowSpec spec;
   public final Function1 onChange;
   public final long color;
   public final float scale;
   public final int count;
   public final Function0 onClick;
   public final Modifier modifier;
   /**
    * Changed-flag bits from the original call; invoke sets the lowest bit before normalizing them.
    */
   public final int changed;

   public ComposableCallWrapper(ImageTextShadowSpec spec, Function1 onChange, long color, float scale, int count, Function0 onClick, Modifier modifier, int changed) {
      this.spec = spec;
      this.onChange = onChange;
      this.color = color;
      this.scale = scale;
      this.count = count;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // The Integer second argument is only dereferenced, so a null throws, and its value is
      // otherwise ignored.
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // updateChangedFlags normalizes the saved bits with bit 1 forced on, and the result becomes
      // config's flags argument.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ImageTextComposables.config(this.spec, this.onChange, this.color, this.scale, this.count, this.onClick, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
