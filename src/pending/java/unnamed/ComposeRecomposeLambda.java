/*
 * Re-invokes one of three palette composables with captured arguments when called with a Composer,
 * so the composable runs again with the same content, callback, modifier and enabled flag. The
 * kind field picks the target: 0 goes to ImageFilterPalette, 1 and 2 go to PaletteMenu, and 3 or
 * any other value goes to RctPaletteMenu. Each call first sets bit 0 of the saved changed mask,
 * passes the result through updateChangedFlags, and supplies it as the first argument.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda implements Function2 {
    public final int kind;
    public final CameraConfig3 content;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Changed-bits mask saved from the original call; bit 0 is ORed in before each reuse, so a
     * saved value of 6 is passed on as 7.
     */
    public final int changed;

    /**
     * This constructor always selects kind 0 and takes modifier before enabled, while the
     * six-argument constructor takes enabled before modifier and also takes the kind.
     */
    public ComposeRecomposeLambda(CameraConfig3 content, Function1 onValueChange,
            Modifier modifier, boolean enabled, int changed) {
        this.kind = 0;
        this.content = content;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        // In every branch the first argument is cast to Composer, so a value of another type fails
        // with ClassCastException before any composable runs.
        switch (this.kind) {
            case 0:
                Composer composer3 = (Composer)composer;
                ((Number)flags).intValue();
                ImageFilterPaletteKt.ImageFilterPalette(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 
                    content, composer3, modifier, onValueChange, enabled
                );
                break;
                
            case 1:
                Composer composer1 = (Composer)composer;
                ((Number)flags).intValue();
                PaletteMenuKt.PaletteMenu(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 
                    content, composer1, modifier, onValueChange, enabled
                );
                break;

            case 2:
                Composer composer2 = (Composer)composer;
                ((Number)flags).intValue();
                PaletteMenuKt.PaletteMenu(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 
                    content, composer2, modifier, onValueChange, enabled
                );
                break;

            case 3:
                Composer composer4 = (Composer)composer;
                ((Number)flags).intValue();
                RctPaletteMenuKt.RctPaletteMenu(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 
                    content, composer4, modifier, onValueChange, enabled
                );
                break;
            // Reached for any kind other than 0 to 3, including negative values, and makes the
            // same call as case 3.
            default:
                Composer composer5 = (Composer)composer;
                ((Number)flags).intValue();
                RctPaletteMenuKt.RctPaletteMenu(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 
                    content, composer5, modifier, onValueChange, enabled
                );
        }

        return unit;
    }

    public ComposeRecomposeLambda(CameraConfig3 content, Function1 onValueChange,
            boolean enabled, Modifier modifier, int changed, int p) {
        this.kind = p;
        this.content = content;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }
}
