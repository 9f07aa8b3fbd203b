/*
 * Captures a full set of arguments (modifier, shape, two colours, elevation, insets, content and
 * two int bit fields) so the same call can be repeated. Each invoke takes a Composer and an int
 * and passes all captured values plus those two to NavigationDrawerKt.t, l or k, chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationDrawerLambda2 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Both colours are stored as raw long values, the form Compose's Color value class takes when
     * unboxed.
     */
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final WindowInsets windowInsets;
    public final Function3 content;
    /**
     * Both bit fields are passed through unchanged on every invoke, so each repeat reuses the
     * values captured at construction.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * The last parameter is the kind: 0 routes to t, 1 to l, and any other value to k.
     */
    public NavigationDrawerLambda2(Modifier modifier, Shape shape, long j, long j2, float elevation, WindowInsets windowInsets, Function3 function3, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = elevation;
        this.windowInsets = windowInsets;
        this.content = function3;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object textButtonData, Object p1) {
        switch (this.kind) {
            case 0:
                Composer passcodeColorPickerColor = (Composer) textButtonData;
                // The second argument is unboxed through Number, so any boxed numeric type is
                // accepted before it is passed as the final argument.
                int p1X = ((Number) p1).intValue();
                return NavigationDrawerKt.t(this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, this.content, this.changedBits, this.defaultBits, passcodeColorPickerColor, p1X);
            case 1:
                Composer passcodeSelectedFilter = (Composer) textButtonData;
                int p1X2 = ((Number) p1).intValue();
                return NavigationDrawerKt.l(this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, this.content, this.changedBits, this.defaultBits, passcodeSelectedFilter, p1X2);
            default:
                Composer startSeekPos = (Composer) textButtonData;
                int p1X3 = ((Number) p1).intValue();
                return NavigationDrawerKt.k(this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, this.content, this.changedBits, this.defaultBits, startSeekPos, p1X3);
        }
    }
}
