/*
 * Runs one of five composables, chosen by selector, with the stored text and modifier. It serves
 * as a callback that receives a Composer and a changed value. The flags passed on come from the
 * stored field rather than from the changed argument, and every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapper4 implements Function2 {
   public final int selector;
   public final String text;
   public final Modifier modifier;
   public final int flags;

   public ComposableWrapper4(String text, Modifier modifier, int flags, int selector) {
      this.selector = selector;
      this.text = text;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      int currentSelector = this.selector;
      Unit unit = Unit.INSTANCE;
      int currentFlags = this.flags;
      Modifier currentModifier = this.modifier;
      String currentText = this.text;
      Composer composer = (Composer)composerObject;
      // fails fast when the changed-flags argument is null or not an Integer
      ((Integer)changed).getClass();
      // 0 is filterName, 1 permissionRationalOverlay, 2 filterNameOverlay and 3 Username; any
      // other selector, negatives included, falls to Avatar.
      switch (currentSelector) {
         case 0:
            // ORing 1 into the stored flags sets the low bit before updateChangedFlags, so stored
            // flags 6 are passed in as 7; every branch does the same.
            CameraComposables.filterName(currentText, currentModifier, composer, RecomposeScopeImplKt.updateChangedFlags(currentFlags | 1));
            return unit;
         case 1:
            CameraComposables.permissionRationalOverlay(currentText, currentModifier, composer, RecomposeScopeImplKt.updateChangedFlags(currentFlags | 1));
            return unit;
         case 2:
            CameraComposables.filterNameOverlay(currentText, currentModifier, composer, RecomposeScopeImplKt.updateChangedFlags(currentFlags | 1));
            return unit;
         case 3:
            ProfileKt.Username(currentText, currentModifier, composer, RecomposeScopeImplKt.updateChangedFlags(currentFlags | 1));
            return unit;
         default:
            ProfileKt.Avatar(currentText, currentModifier, composer, RecomposeScopeImplKt.updateChangedFlags(currentFlags | 1));
            return unit;
      }
   }
}
