/*
 * Composable restart lambda that calls one of two composables with the same captured value,
 * callback and modifier: variant 0 draws CameraComposables.zoomPresets and any other variant draws
 * GlassPaletteKt.AspectRatios. The composer arrives as the first argument. The second, an Integer,
 * is only dereferenced by getClass, so a null there throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper5 implements Function2 {
    public final int variant;
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final int changed;

    public ComposableLambdaWrapper5(float value, Function1 onValueChange, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        go4 unit = go4.a;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        Function1 onValueChange = this.onValueChange;
        float value = this.value;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // The stored flags get bit 0 set and then pass through updateChangedFlags; for
                // example, changed 4 becomes 5 before that adjustment.
                CameraComposables.zoomPresets(value, onValueChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                GlassPaletteKt.AspectRatios(value, onValueChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return unit;
    }
}
