/*
 * Function1 that applies range-slider semantics to a SemanticsPropertyReceiver. It passes the
 * captured enabled flag, RangeSliderState and TextOffset config to a SliderKt helper. Kind 0 picks
 * SliderKt.h, any other kind picks SliderKt.f, and the helper's result is returned unchanged.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SliderSemanticsFunction implements Function1 {

   public final int kind;
   public final boolean enabled;
   public final RangeSliderState state;
   public final TextOffset config;


   public SliderSemanticsFunction(boolean enabled, RangeSliderState state, TextOffset config, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.state = state;
      this.config = config;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      TextOffset config = this.config;
      RangeSliderState state = this.state;
      boolean enabled = this.enabled;
      // An argument that is not a SemanticsPropertyReceiver throws ClassCastException.
      SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)arg;
      switch(kind) {
      case 0:
         return SliderKt.h(enabled, state, config, receiver);
      default:
         return SliderKt.f(enabled, state, config, receiver);
      }
   }
}
