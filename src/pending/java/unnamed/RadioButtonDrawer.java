/*
 * Draw callback that takes a DrawScope and forwards it with two State values to a radio button
 * drawing function: the material3 one for variant 0 and the material one otherwise. Any argument
 * other than a DrawScope or null throws ClassCastException.
 */
package unnamed;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class RadioButtonDrawer implements Function1 {
   public final int variant;
   public final State firstState;
   public final State secondState;

   public RadioButtonDrawer(State firstState, State secondState, int variant) {
      this.variant = variant;
      this.firstState = firstState;
      this.secondState = secondState;
   }

   @Override
   public final Object invoke(Object p1) {
      // Both branches pass the states in the same order, firstState then secondState.
      switch (variant) {
         case 0: {
            State second = this.secondState;
            DrawScope scope = (DrawScope) p1;
            return RadioButtonKt.a(firstState, second, scope);
         }
         default: {
            State second = this.secondState;
            DrawScope scope = (DrawScope) p1;
            return androidx.compose.material.RadioButtonKt.b(firstState, second, scope);
         }
      }
   }
}
