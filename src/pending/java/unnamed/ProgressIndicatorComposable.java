/*
 * Composable function object that, when invoked with a Composer and an int, forwards the stored
 * size, modifier, colors, stroke width and changed flags to a progress indicator function.
 * Variants 0 and 1 call two different Material 3 ProgressIndicatorKt functions, and any other
 * value calls the Material ProgressIndicatorKt one. Every call gets the same stored parameters
 * followed by the composer and the int.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorComposable implements Function2 {
    public final int variant;

    public final float size;
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public ProgressIndicatorComposable(float size, Modifier modifier, long color, float strokeWidth, long trackColor, int changedFlags, int changedFlags2, int changedFlags3, int variant) {
        this.variant = variant;
        this.size = size;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    /**
     * This constructor fixes the variant at 1 and takes its parameters in a different order from
     * the fields. Callers must keep that order exactly: size and strokeWidth are both float and
     * color and trackColor both long, so a swap still compiles.
     */
    public ProgressIndicatorComposable(Modifier modifier, long color, float size, long trackColor, int changedFlags, float strokeWidth, int changedFlags2, int changedFlags3) {
        this.variant = 1;
        this.modifier = modifier;
        this.color = color;
        this.size = size;
        this.trackColor = trackColor;
        this.changedFlags = changedFlags;
        this.strokeWidth = strokeWidth;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) arg1;
                // arg2 must be a non-null Integer; unboxing null throws NullPointerException, and
                // any other type throws ClassCastException.
                int intValue = ((Integer) arg2).intValue();
                return ProgressIndicatorKt.r(this.size, this.modifier, this.color, this.strokeWidth, this.trackColor, this.changedFlags, this.changedFlags2, this.changedFlags3, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                return ProgressIndicatorKt.x(this.size, this.modifier, this.color, this.strokeWidth, this.trackColor, this.changedFlags, this.changedFlags2, this.changedFlags3, composer, intValue);
            }
            default: {
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                return androidx.compose.material.ProgressIndicatorKt.c(this.size, this.modifier, this.color, this.strokeWidth, this.trackColor, this.changedFlags, this.changedFlags2, this.changedFlags3, composer, intValue);
            }
        }
    }
}
