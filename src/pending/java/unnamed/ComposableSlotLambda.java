/*
 * Packs a receiver and an int into a two-argument composable function. When Compose calls invoke
 * with the composer and the changed-flags value, these go to a library static method chosen by
 * kind, with the receiver and int first. The constructor takes the receiver, then the int, then
 * the kind.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation3.runtime.NavEntry;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Runs one of several composable lambda bodies, chosen by {@code kind}.
 */
public final class ComposableSlotLambda implements Function2 {
   public final int kind;
   public final Object receiver;
   /**
    * Passed unchanged as the second parameter to whichever target kind selects.
    */
   public final int argument;

   public ComposableSlotLambda(Object receiver, int argument, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // composer must be a Composer and changed an Integer, otherwise the casts throw
      // ClassCastException. The receiver must match the type the selected case expects, for
      // example a Modifier for kind 0 and a NavEntry for kind 2.
      switch (this.kind) {
         case 0:
            return BoxKt.a((Modifier)this.receiver, this.argument, (Composer)composer, (Integer)changed);
         case 1:
            return LazySaveableStateHolderKt.c((Function3)this.receiver, this.argument, (Composer)composer, (Integer)changed);
         case 2:
            return NavEntry.a((NavEntry)this.receiver, this.argument, (Composer)composer, (Integer)changed);
         case 3:
            return PagerLazyLayoutItemProvider.a((PagerLazyLayoutItemProvider)this.receiver, this.argument, (Composer)composer, (Integer)changed);
         // Every kind outside 0 to 3 uses TextLinkScope, so its receiver must be a TextLinkScope.
         default:
            return TextLinkScope.m((TextLinkScope)this.receiver, this.argument, (Composer)composer, (Integer)changed);
      }
   }
}
