/*
 * Function1 that forwards a text field semantics request to a static
 * CoreTextFieldSemanticsModifierNode method chosen by variant. It passes the node and the cast
 * argument and boxes the boolean result.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldSemanticsCallback implements Function1 {
   public final int variant;
   public final CoreTextFieldSemanticsModifierNode node;

   public TextFieldSemanticsCallback(CoreTextFieldSemanticsModifierNode node, int variant) {
      this.variant = variant;
      this.node = node;
   }

   @Override
   public final Object invoke(Object p1) {
      int variant = this.variant;
      CoreTextFieldSemanticsModifierNode node = this.node;
      // Variant 0 expects FillableData, variant 1 a List, and any other variant an
      // AnnotatedString; a mismatched non-null argument throws ClassCastException.
      switch (variant) {
         case 0:
            return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.e(node, (FillableData) p1));
         case 1:
            return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.l(node, (List) p1));
         default:
            return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.d(node, (AnnotatedString) p1));
      }
   }
}
