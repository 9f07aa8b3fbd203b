/*
 * Applies one of six semantics builders from the Compose material libraries to a
 * SemanticsPropertyReceiver and returns that builder's result. The selector picks the builder, and
 * the stored label and click action are passed to it. Selectors 0 and 1 use two different DrawerKt
 * functions, 2 the exposed dropdown menu, 3 the material modal bottom sheet and 4 the material3
 * modal bottom sheet. Any other value uses the material3 navigation drawer.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsLambda2 implements Function1 {
   public final int selector;
   public final String label;
   public final Function0 onClick;

   public SemanticsLambda2(String label, Function0 onClick, int selector) {
      this.selector = selector;
      this.label = label;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object receiverObject) {
      switch (selector) {
         case 0: {
            // Each branch casts the argument first, so anything other than a receiver throws
            // ClassCastException before a builder runs.
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)receiverObject;
            return DrawerKt.i(label, onClick, receiver);
         }
         case 1: {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)receiverObject;
            return DrawerKt.b(label, onClick, receiver);
         }
         case 2: {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)receiverObject;
            return ExposedDropdownMenu_androidKt.d(label, onClick, receiver);
         }
         case 3: {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)receiverObject;
            return ModalBottomSheetKt.d(label, onClick, receiver);
         }
         case 4: {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)receiverObject;
            return androidx.compose.material3.ModalBottomSheetKt.m(label, onClick, receiver);
         }
         default: {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)receiverObject;
            return NavigationDrawerKt.m(label, onClick, receiver);
         }
      }
   }
}
