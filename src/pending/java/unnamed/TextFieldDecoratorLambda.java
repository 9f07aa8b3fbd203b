/*
 * Function1 that passes its argument, together with the captured flag and
 * TextFieldDecoratorModifierNode, to one static node method chosen by kind: x with FillableData
 * for kind 0, l with AnnotatedString for kind 1 and c with AnnotatedString for any other. The
 * boolean it returns becomes the result.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class TextFieldDecoratorLambda implements Function1 {
   public final int kind;
   public final boolean flag;
   public final TextFieldDecoratorModifierNode node;

   public TextFieldDecoratorLambda(boolean flag, TextFieldDecoratorModifierNode node, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.node = node;
   }

   @Override
   public final Object invoke(Object o) {
      boolean result;
      switch(this.kind) {
      case 0:
         result = TextFieldDecoratorModifierNode.x(this.flag, this.node, (FillableData) o);
         break;
      case 1:
         result = TextFieldDecoratorModifierNode.l(this.flag, this.node, (AnnotatedString) o);
         break;
      default:
         result = TextFieldDecoratorModifierNode.c(this.flag, this.node, (AnnotatedString) o);
      }

      return result;
   }
}
