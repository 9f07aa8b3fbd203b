/*
 * Function1 that passes its MutableState and the argument to BasicTextKt.a as a List for variant
 * 0, or to BasicTextKt.n as a TextSubstitutionValue otherwise, and returns that result unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextSubstitutionCallback implements Function1 {
   public final int variant;
   public final MutableState state;

   public TextSubstitutionCallback(MutableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p1) {
      int variant = this.variant;
      MutableState state = this.state;
      // Any nonzero variant selects the substitution-value branch.
      switch (variant) {
         case 0:
            return BasicTextKt.a(state, (List) p1);
         default:
            return BasicTextKt.n(state, (TextAnnotatedStringNode.TextSubstitutionValue) p1);
      }
   }
}
