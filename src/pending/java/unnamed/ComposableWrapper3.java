/*
 * Two-argument function that re-invokes one of 27 single-Modifier composables, picked by mode.
 * invoke receives a Composer and an Integer, checks the Integer's type, derives flags from the
 * stored changed value and calls the selected function with the stored Modifier. Every branch but
 * case 24 returns go4.a; case 24 returns whatever its callee returns.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapper3 implements Function2 {
    /**
     * Selects the target: 0 through 25 each have a case, and any other value, negatives included,
     * falls to the WorkDetailKt default.
     */
    public final int mode;
    public final Modifier modifier;
    /**
     * Stored changed value; most branches set its lowest bit and pass it through
     * updateChangedFlags, while case 24 hands it to its callee raw.
     */
    public final int changed;

    public ComposableWrapper3(Modifier modifier, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // Shared return value for every branch except case 24, which returns its callee's result
        // instead.
        go4 unit = go4.a;
        int i2 = this.changed;
        switch (i) {
            case 0:
                Modifier modifier = this.modifier;
                ((Integer) obj2).getClass();
                // The low bit is forced on before conversion: changed 6 gives 7 and changed 7
                // stays 7, so the value converted always has bit 0 set.
                LiquidGlassKt.saveButton(modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            // Cases 1 to 3 follow the same recipe with MediaBrowserKt targets; only the called
            // function differs.
            case 1:
                Modifier modifier2 = this.modifier;
                ((Integer) obj2).getClass();
                MediaBrowserKt.livePhotoIndicator(modifier2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 2:
                Modifier modifier3 = this.modifier;
                ((Integer) obj2).getClass();
                MediaBrowserKt.livePhotoLongPressTooltip(modifier3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 3:
                Modifier modifier4 = this.modifier;
                ((Integer) obj2).getClass();
                MediaBrowserKt.playButton(modifier4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            // Cases 4 to 7 call BottomSheetHost functions with the identical cast, flag and return
            // steps.
            case 4:
                Modifier modifier5 = this.modifier;
                ((Integer) obj2).getClass();
                BottomSheetHost.decoration(modifier5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 5:
                Modifier modifier6 = this.modifier;
                ((Integer) obj2).getClass();
                BottomSheetHost.accent(modifier6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 6:
                Modifier modifier7 = this.modifier;
                ((Integer) obj2).getClass();
                BottomSheetHost.marker(modifier7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 7:
                Modifier modifier8 = this.modifier;
                ((Integer) obj2).getClass();
                BottomSheetHost.indicator(modifier8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            // Case 8 targets ProPresentationKt; the Modifier goes through as stored, with no
            // default substituted here.
            case 8:
                Modifier modifier9 = this.modifier;
                ((Integer) obj2).getClass();
                ProPresentationKt.purchaseButton(modifier9, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            // Cases 9 to 15 cover the seven ProfileKt functions, each receiving the stored
            // Modifier, the Composer and the converted flags.
            case 9:
                Modifier modifier10 = this.modifier;
                ((Integer) obj2).getClass();
                ProfileKt.SettingsButton(modifier10, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 10:
                Modifier modifier11 = this.modifier;
                ((Integer) obj2).getClass();
                ProfileKt.ManageButton(modifier11, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 11:
                Modifier modifier12 = this.modifier;
                ((Integer) obj2).getClass();
                ProfileKt.CancelManagementButton(modifier12, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 12:
                Modifier modifier13 = this.modifier;
                ((Integer) obj2).getClass();
                ProfileKt.AccountButton(modifier13, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 13:
                Modifier modifier14 = this.modifier;
                ((Integer) obj2).getClass();
                ProfileKt.WorkSelectedCheck(modifier14, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 14:
                Modifier modifier15 = this.modifier;
                ((Integer) obj2).getClass();
                ProfileKt.WorkUnselectedCheck(modifier15, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 15:
                Modifier modifier16 = this.modifier;
                ((Integer) obj2).getClass();
                ProfileKt.WorkLivePhotoIndicator(modifier16, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            // Cases 16 and 17 call SettingsComposableKt functions in the same shape.
            case 16:
                Modifier modifier17 = this.modifier;
                ((Integer) obj2).getClass();
                SettingsComposableKt.Divider(modifier17, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 17:
                Modifier modifier18 = this.modifier;
                ((Integer) obj2).getClass();
                SettingsComposableKt.EnterTrailing(modifier18, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            // Case 18 targets TakingVideoMenuKt with the same cast, flag and return steps.
            case 18:
                Modifier modifier19 = this.modifier;
                ((Integer) obj2).getClass();
                TakingVideoMenuKt.takingVideoDuration(modifier19, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 19:
                Modifier modifier20 = this.modifier;
                ((Integer) obj2).getClass();
                ImageTextComposables.addButton(modifier20, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            // Cases 19 to 23 call the five ImageTextComposables functions in the same shape.
            case 20:
                Modifier modifier21 = this.modifier;
                ((Integer) obj2).getClass();
                ImageTextComposables.confirmButton(modifier21, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 21:
                Modifier modifier22 = this.modifier;
                ((Integer) obj2).getClass();
                ImageTextComposables.fontClearButton(modifier22, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 22:
                Modifier modifier23 = this.modifier;
                ((Integer) obj2).getClass();
                ImageTextComposables.styleClearButton(modifier23, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 23:
                Modifier modifier24 = this.modifier;
                ((Integer) obj2).getClass();
                ImageTextComposables.eyedropperButton(modifier24, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 24:
                // Case 24 alone skips the local cast and flag conversion: it passes the raw
                // changed value and the still-boxed Integer to TimePickerKt.k and returns that
                // call's result rather than go4.a.
                return TimePickerKt.k(this.modifier, i2, (Composer) obj, (Integer) obj2);
            // Case 25 calls TopAppBarComposables.exportButton in the shared shape.
            case 25:
                Modifier modifier25 = this.modifier;
                ((Integer) obj2).getClass();
                TopAppBarComposables.exportButton(modifier25, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            // Reached for mode 26 and any value outside 0 to 25, for example 30 or -1, so an
            // unlisted mode still calls WorkDetailKt.LivePhotoIndicator.
            default:
                Modifier modifier26 = this.modifier;
                ((Integer) obj2).getClass();
                WorkDetailKt.LivePhotoIndicator(modifier26, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
