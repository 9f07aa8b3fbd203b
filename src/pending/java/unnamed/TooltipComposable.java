/*
 * Composable function object holding every parameter of a tooltip call: scope, modifier, colors,
 * elevations, shape, border, content lambda and two changed flags. When invoked with a Composer
 * and an int, it forwards them unchanged to TooltipKt.k for variant 0 or to Tooltip_androidKt.d
 * for any other variant, with the composer and the int appended last.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TooltipComposable implements Function2 {
    public final int variant;

    public final TooltipScope scope;
    public final Modifier modifier;
    /**
     * Colors are packed longs, and the elevation and border fields are floats; because several
     * parameters share a type, the constructor order must be kept exactly.
     */
    public final long containerColor;
    public final float tonalElevation;
    public final Shape shape;
    public final long contentColor;
    public final long borderColor;
    public final float borderWidth;
    public final float shadowElevation;
    /**
     * Nested content, passed through as is to whichever call is chosen.
     */
    public final Function2 tooltipContent;
    public final int changedFlags;
    public final int changedFlags2;

    public TooltipComposable(TooltipScope scope, Modifier modifier, long containerColor, float tonalElevation, Shape shape, long contentColor, long borderColor, float borderWidth, float shadowElevation, Function2 tooltipContent, int changedFlags, int changedFlags2, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.shape = shape;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.shadowElevation = shadowElevation;
        this.tooltipContent = tooltipContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public final Object invoke(Object arg1, Object arg2) {
        // Only variant 0 goes to TooltipKt; 1 and every other value reach the android-specific
        // call.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                return TooltipKt.k(this.scope, this.modifier, this.containerColor, this.tonalElevation, this.shape, this.contentColor, this.borderColor, this.borderWidth, this.shadowElevation, this.tooltipContent, this.changedFlags, this.changedFlags2, composer, intValue);
            }
            default: {
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                return Tooltip_androidKt.d(this.scope, this.modifier, this.containerColor, this.tonalElevation, this.shape, this.contentColor, this.borderColor, this.borderWidth, this.shadowElevation, this.tooltipContent, this.changedFlags, this.changedFlags2, composer, intValue);
            }
        }
    }
}
