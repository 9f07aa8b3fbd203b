/*
 * Deferred call to one of eleven composable functions, with label choosing which one invoke runs.
 * Each constructor stores up to six captured arguments plus a changed-flags int; five constructors
 * fix the label themselves (0, 1, 8, 9, 10) and two take it as a parameter. invoke receives the
 * Composer and a changed value, then casts the captured Objects back to the types the chosen
 * target expects, so a label paired with captures of other types fails with ClassCastException.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredComposableWrapper implements Function2 {
   /**
    * Capture fields are typed Object and named by slot, not by meaning; each case decides what a
    * slot holds, e.g. captureG is the Modifier in most cases but the SheetState in case 2 and a
    * Function2 in the default case.
    */
   public final Object captureC;
   public final Object captureD;
   public final Object captureE;
   public final Object captureF;
   public final Object captureG;
   public final Object captureI;
   /**
    * Passed to the target as-is in cases 2, 3, 8 and default; the other cases set bit 1 first and
    * pass the result through RecomposeScopeImplKt.updateChangedFlags.
    */
   public final int changedFlags;
   public final int label;

   /**
    * Constructors assign parameters to fields by name, not by position, so the slot each argument
    * lands in is fixed by the assignments; here captureC must be a Function0, the form cases 2, 5
    * and 6 cast it to.
    */
   public DeferredComposableWrapper(Object captureD, Object captureE, Object captureF, Object captureI, Function0 captureC, Object captureG, int changedFlags, int label) {
      this.label = label;
      this.captureD = captureD;
      this.captureE = captureE;
      this.captureF = captureF;
      this.captureI = captureI;
      this.captureC = captureC;
      this.captureG = captureG;
      this.changedFlags = changedFlags;
   }

   /**
    * The label comes from the caller, and the stored captureC must suit the cast the chosen case
    * applies, for example ComposableLambdaImpl for label 3.
    */
   public DeferredComposableWrapper(MutableScope captureC, Object captureD, Object captureE, Object captureF, Object captureI, Object captureG, int changedFlags, int label) {
      this.label = label;
      this.captureC = captureC;
      this.captureD = captureD;
      this.captureE = captureE;
      this.captureF = captureF;
      this.captureI = captureI;
      this.captureG = captureG;
      this.changedFlags = changedFlags;
   }

   public DeferredComposableWrapper(Function0 captureC, Function0 captureD, Function0 captureE, Function0 captureF, Modifier captureG, AdsManager captureI, int changedFlags) {
      this.label = 1;
      this.captureC = captureC;
      this.captureD = captureD;
      this.captureE = captureE;
      this.captureF = captureF;
      this.captureG = captureG;
      this.captureI = captureI;
      this.changedFlags = changedFlags;
   }

   /**
    * Modifier comes first here but is stored in captureG, which is where case 8 reads it as the
    * first argument of TimePickerKt.h.
    */
   public DeferredComposableWrapper(Modifier captureG, TimePickerState captureC, TimePickerColors captureD, MeasurePolicy captureE, Shape captureF, Shape captureI, int changedFlags) {
      this.label = 8;
      this.captureG = captureG;
      this.captureC = captureC;
      this.captureD = captureD;
      this.captureE = captureE;
      this.captureF = captureF;
      this.captureI = captureI;
      this.changedFlags = changedFlags;
   }

   public DeferredComposableWrapper(Function0 captureC, Function0 captureD, String captureI, Function0 captureE, Function0 captureF, Modifier captureG, int changedFlags) {
      this.label = 0;
      this.captureC = captureC;
      this.captureD = captureD;
      this.captureI = captureI;
      this.captureE = captureE;
      this.captureF = captureF;
      this.captureG = captureG;
      this.changedFlags = changedFlags;
   }

   /**
    * The two Strings go to captureI and captureF, which case 9 passes in that order as the first
    * two arguments of UserConfigListKt.Item.
    */
   public DeferredComposableWrapper(String captureI, String captureF, Function0 captureC, Function0 captureD, Function0 captureE, Modifier captureG, int changedFlags) {
      this.label = 9;
      this.captureI = captureI;
      this.captureF = captureF;
      this.captureC = captureC;
      this.captureD = captureD;
      this.captureE = captureE;
      this.captureG = captureG;
      this.changedFlags = changedFlags;
   }

   public DeferredComposableWrapper(Function0 captureC, ModalWideNavigationRailProperties captureE, Function1 captureF, Function0 captureD, RailPredictiveBackState captureI, Function2 captureG, int changedFlags) {
      this.label = 10;
      this.captureC = captureC;
      this.captureE = captureE;
      this.captureF = captureF;
      this.captureD = captureD;
      this.captureI = captureI;
      this.captureG = captureG;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.label) {
      case 0:
         // Each Unit-returning case passes updateChangedFlags(changedFlags | 1) as the last
         // argument; for example changedFlags 6 becomes 7 before the update.
         AccountKt.AccountScreen((Function0)this.captureC, (Function0)this.captureD, (String)this.captureI, (Function0)this.captureE, (Function0)this.captureF, (Modifier)this.captureG, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      case 1:
         AdsComposables.launch((Function0)this.captureC, (Function0)this.captureD, (Function0)this.captureE, (Function0)this.captureF, (Modifier)this.captureG, (AdsManager)this.captureI, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      case 2:
         // These targets receive changedFlags unmodified along with composer and changed, and
         // their return value is handed back directly instead of Unit.INSTANCE.
         return BottomSheetScaffoldKt.f((Function2)this.captureD, (Function2)this.captureE, (Function2)this.captureF, (Function2)this.captureI, (Function0)this.captureC, (SheetState)this.captureG, this.changedFlags, (Composer)composer, (Integer)changed);
      case 3:
         return ComposableLambdaImpl.g((ComposableLambdaImpl)this.captureC, this.captureD, this.captureE, this.captureF, this.captureI, this.captureG, this.changedFlags, (Composer)composer, (Integer)changed);
      case 4:
         GlassPaletteKt.TopAppBar((Function0)this.captureC, (Function0)this.captureD, (Function0)this.captureE, (Function0)this.captureF, (LayerDrawer)this.captureI, (Modifier)this.captureG, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      case 5:
         HslComposables.ColorList((List)this.captureD, (ColorOption)this.captureE, (Function1)this.captureF, (ColorOption)this.captureI, (Function0)this.captureC, (Modifier)this.captureG, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      case 6:
         BottomSheetHost.host((List)this.captureD, (Function1)this.captureE, (ImagesKeyType)this.captureF, (ImagesKeyType)this.captureI, (Function0)this.captureC, (Modifier)this.captureG, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      case 7:
         SettingsComposableKt.SettingsScreen((Function0)this.captureC, (Function0)this.captureD, (Function0)this.captureE, (Function0)this.captureF, (Function1)this.captureI, (Modifier)this.captureG, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      case 8:
         return TimePickerKt.h((Modifier)this.captureG, (TimePickerState)this.captureC, (TimePickerColors)this.captureD, (MeasurePolicy)this.captureE, (Shape)this.captureF, (Shape)this.captureI, this.changedFlags, (Composer)composer, (Integer)changed);
      case 9:
         UserConfigListKt.Item((String)this.captureI, (String)this.captureF, (Function0)this.captureC, (Function0)this.captureD, (Function0)this.captureE, (Modifier)this.captureG, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      // Reached for label 10 and for any value outside 0 to 10.
      default:
         return WideNavigationRail_androidKt.a((Function0)this.captureC, (ModalWideNavigationRailProperties)this.captureE, (Function1)this.captureF, (Function0)this.captureD, (RailPredictiveBackState)this.captureI, (Function2)this.captureG, this.changedFlags, (Composer)composer, (Integer)changed);
      }
   }
}
