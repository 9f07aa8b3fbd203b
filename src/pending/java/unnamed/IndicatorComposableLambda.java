/*
 * Adapts one of four divider or progress-indicator composables to a two-argument function called
 * with a Composer and an Integer. type picks the target, and the stored modifier, width, color and
 * two int values are forwarded unchanged along with the call's arguments.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class IndicatorComposableLambda implements Function2 {
    public final int type;
    public final Modifier modifier;
    public final long color;
    public final float width;
    public final int changed;
    public final int defaults;

    /**
     * The two constructors differ only in whether the float width or the long color comes second;
     * both store the same fields, with the last int as type.
     */
    public IndicatorComposableLambda(Modifier modifier, float f, long j, int i, int i2, int i3) {
        this.type = i3;
        this.modifier = modifier;
        this.width = f;
        this.color = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 calls DividerKt.e, 1 calls DividerKt.a, 2 calls the material ProgressIndicatorKt.s,
        // and any other value calls the material3 ProgressIndicatorKt.t; for example, type 5
        // reaches t.
        switch (this.type) {
            case 0:
                Modifier modifier = this.modifier;
                Composer composer = (Composer) obj;
                // The second argument must be an Integer, or the cast throws ClassCastException.
                int intValue = ((Integer) obj2).intValue();
                return DividerKt.e(modifier, this.width, this.color, this.changed, this.defaults, composer, intValue);
            case 1:
                Modifier modifier2 = this.modifier;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return DividerKt.a(modifier2, this.width, this.color, this.changed, this.defaults, composer2, intValue2);
            case 2:
                Modifier modifier3 = this.modifier;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return ProgressIndicatorKt.s(modifier3, this.width, this.color, this.changed, this.defaults, composer3, intValue3);
            default:
                Modifier modifier4 = this.modifier;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return androidx.compose.material3.ProgressIndicatorKt.t(modifier4, this.width, this.color, this.changed, this.defaults, composer4, intValue4);
        }
    }

    public IndicatorComposableLambda(Modifier modifier, long j, float f, int i, int i2, int i3) {
        this.type = i3;
        this.modifier = modifier;
        this.color = j;
        this.width = f;
        this.changed = i;
        this.defaults = i2;
    }
}
