/*
 * One Function2 that replays any of seven composables, chosen by switchIndex, with the same
 * captured integers, modifier and flag. Two constructors fix the index (1 or 0) and two take it as
 * an argument; the index never changes after construction. Each invoke casts its first argument to
 * the Composer and returns the same result object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper4 implements Function2 {
   public final int switchIndex;
   public final int firstArg;
   public final int secondArg;
   public final Modifier modifier;
   public final boolean flag;
   public final int flags;

   /**
    * Fixes switchIndex to 1, so invoke calls BottomAppBarTab.
    */
   public ComposeLambdaWrapper4(int firstArg, int secondArg, Modifier modifier, boolean flag, int flags) {
      this.switchIndex = 1;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.modifier = modifier;
      this.flag = flag;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int index = this.switchIndex;
      // Despite its name, this local holds secondArg; cases 4 and default derive their updated
      // flags from it instead of from flags.
      int modifier = this.secondArg;
      int flagsValue = this.flags;
      go4 result = go4.a;
      // The switch index selects which composable this lambda runs.
      switch (index) {
         // Only this branch reads the changed argument and may skip; it passes flags on unchanged
         // rather than through updateChangedFlags.
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // When the low two bits of changed equal 2 (e.g. changed 6), the parameters count as
            // unchanged and the composer may skip to the group end; with changed 0 or 1 the body
            // runs.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  // The end call is guarded by the same check as the start, so events are only
                  // bracketed while a trace is recording.
                  ComposerKt.traceEventStart(-367935489, changed, -1, "com.mellarel.lumefilm.feature.image.presentation.composables.Tab.<anonymous> (BottomAppBar2.kt:146)");
               }

               BottomAppBar2Kt.TabContent(this.firstArg, this.secondArg, this.flags, composer, this.modifier, this.flag);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // As in cases 2, 3 and 5, bit 0 is set on the stored flags before the runtime adjusts
            // them, e.g. 8 becomes 9.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
            BottomAppBarKt.BottomAppBarTab(this.firstArg, this.secondArg, updatedFlags, composer, this.modifier, this.flag);
            return result;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
            CameraComposables.moreItem(this.firstArg, this.secondArg, updatedFlags, composer, this.modifier, this.flag);
            return result;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
            GlassPaletteKt.MenuBackgroundEntry(this.firstArg, this.secondArg, updatedFlags, composer, this.modifier, this.flag);
            return result;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Here secondArg with bit 0 set fills the second slot, e.g. 6 becomes 7, and flags
            // goes as is into the third slot; default does the same for
            // ImageRctComposables.RctMode.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(modifier | 1);
            ImageFilterComposableKt.RctMode(this.firstArg, updatedFlags, this.flags, composer, this.modifier, this.flag);
            return result;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
            ImageOverlayComposables.ConfigItem(this.firstArg, this.secondArg, updatedFlags, composer, this.modifier, this.flag);
            return result;
         }
         // Any index above 5 lands here, including values passed through the two constructors that
         // take the index.
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(modifier | 1);
            ImageRctComposables.RctMode(this.firstArg, updatedFlags, this.flags, composer, this.modifier, this.flag);
            return result;
         }
      }
   }

   /**
    * This and the next constructor differ only in parameter order; both take the index directly,
    * with no range check.
    */
   public ComposeLambdaWrapper4(int firstArg, int secondArg, boolean flag, Modifier modifier, int flags, int switchIndex) {
      this.switchIndex = switchIndex;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.flag = flag;
      this.modifier = modifier;
      this.flags = flags;
   }

   public ComposeLambdaWrapper4(int firstArg, boolean flag, Modifier modifier, int secondArg, int flags, int switchIndex) {
      this.switchIndex = switchIndex;
      this.firstArg = firstArg;
      this.flag = flag;
      this.modifier = modifier;
      this.secondArg = secondArg;
      this.flags = flags;
   }

   /**
    * Fixes switchIndex to 0, the only branch that reads the changed argument.
    */
   public ComposeLambdaWrapper4(Modifier modifier, boolean flag, int firstArg, int secondArg, int flags) {
      this.switchIndex = 0;
      this.modifier = modifier;
      this.flag = flag;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.flags = flags;
   }
}
