/*
 * Deferred call of one of seven composable functions that all take the same arguments: int,
 * Modifier, Composer, int, int. The constructor captures the two ints, the modifier and the
 * changed flags; invoke receives the composer, picks the function by selector and returns the
 * shared go4.a value whichever branch ran.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
   public final int selector;
   public final int intArg1;
   public final int intArg2;
   public final Modifier modifier;
   public final int changedFlags;

   public ComposableInvoker( int intArg1, int intArg2, Modifier modifier, int changedFlags, int selector ) {
      this.selector = selector;
      this.intArg1 = intArg1;
      this.intArg2 = intArg2;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke( Object composerArg, Object changedArg ) {
      // Fields are copied to locals before the switch so that every branch passes the same
      // arguments.
      int selector = this.selector;
      go4 unit = go4.a;
      int changedFlags = this.changedFlags;
      Modifier modifier = this.modifier;
      int intArg2 = this.intArg2;
      int intArg1 = this.intArg1;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch ( selector ) {
         case 0:
            // Bit 0 is set on the captured flags before updateChangedFlags, and every branch
            // applies the same adjustment.
            CameraComposables.permissionRational( intArg1, modifier, composer, intArg2, RecomposeScopeImplKt.updateChangedFlags( changedFlags | 1 ) );
            break;
         case 1:
            CropKt.cropButton( intArg1, modifier, composer, intArg2, RecomposeScopeImplKt.updateChangedFlags( changedFlags | 1 ) );
            break;
         case 2:
            HomeMenuKt.MenuButton( intArg1, modifier, composer, intArg2, RecomposeScopeImplKt.updateChangedFlags( changedFlags | 1 ) );
            break;
         case 3:
            ImageResultKt.shareTarget( intArg1, modifier, composer, intArg2, RecomposeScopeImplKt.updateChangedFlags( changedFlags | 1 ) );
            break;
         case 4:
            MediaBrowserKt.actionButton( intArg1, modifier, composer, intArg2, RecomposeScopeImplKt.updateChangedFlags( changedFlags | 1 ) );
            break;
         case 5:
            TopAppBarComposables.topAppBarButton( intArg1, modifier, composer, intArg2, RecomposeScopeImplKt.updateChangedFlags( changedFlags | 1 ) );
            break;
         default:
            // Any selector above 5, or a negative one, invokes this function.
            WorkDetailKt.ActionButton( intArg1, modifier, composer, intArg2, RecomposeScopeImplKt.updateChangedFlags( changedFlags | 1 ) );
      }

      return unit;
   }
}
