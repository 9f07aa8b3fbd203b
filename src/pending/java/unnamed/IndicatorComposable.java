/*
 * A Compose lambda taking (Composer, Integer) that forwards the stored size, modifier, color,
 * stroke width and two ints to one of three composable functions, chosen by kind. The first
 * constructor fixes kind at 0. The second takes kind as its last argument and expects size first.
 */
package unnamed;

import androidx.compose.material.DividerKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class IndicatorComposable implements Function2 {
    public final int kind;

    public final float size;
    public final Modifier modifier;
    public final  long color;
    public final  float strokeWidth;
    public final  int startAngle;
    public final  int sweepAngle;

    /**
     * Always selects the first branch. Its argument order differs from the second constructor:
     * modifier comes first and size third.
     */
    public IndicatorComposable(Modifier modifier2, long j2, float f2, float f3, int i2, int i3) {
        this.kind = 0;
        this.modifier = modifier2;
        this.color = j2;
        this.size = f2;
        this.strokeWidth = f3;
        this.startAngle = i2;
        this.sweepAngle = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 each have their own target; any other value goes to the material3
        // ProgressIndicatorKt function.
        switch (this.kind) {
            case 0:
                // The first argument must be a Composer and the second an Integer. Any other type
                // fails the cast with ClassCastException.
                return DividerKt.a(this.size, this.modifier, this.color, this.strokeWidth, this.startAngle, this.sweepAngle, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ProgressIndicatorKt.d(this.size, this.modifier, this.color, this.strokeWidth, this.startAngle, this.sweepAngle, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material3.ProgressIndicatorKt.b(this.size, this.modifier, this.color, this.strokeWidth, this.startAngle, this.sweepAngle, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public IndicatorComposable(float f2, Modifier modifier2, long j2, float f3, int i2, int i3, int i4) {
        this.kind = i4;
        this.size = f2;
        this.modifier = modifier2;
        this.color = j2;
        this.strokeWidth = f3;
        this.startAngle = i2;
        this.sweepAngle = i3;
    }
}
