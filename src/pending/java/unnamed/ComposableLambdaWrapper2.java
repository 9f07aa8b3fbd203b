/*
 * A Compose content lambda that stores the arguments of one of two composable calls and replays
 * them when invoked with a Composer and a changed-flags int. The constructor used sets the kind:
 * kind 0 forwards to IconButtonKt.r, and kind 1 forwards to WideNavigationRailKt.c. Several fields
 * are shared between the kinds and hold different values in each, so the casts in invoke rely on
 * the constructor that filled them.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 implements Function2 {
    /**
     * In kind 1, border holds an Arrangement.Vertical, interactionSource the header lambda, colors
     * the WideNavigationRailColors and insets the WindowInsets. In kind 0 these same four hold a
     * BorderStroke, a MutableInteractionSource, the onCheckedChange Function1 and the
     * IconToggleButtonColors.
     */
    public final Object border;
    public final int changedFlags;
    public final boolean checked;
    public final Object colors;
    public final Function2 content;
    public final boolean enabled;
    public final Object insets;
    public final Object interactionSource;
    public final int kind;
    public final Modifier modifier;
    public final Shape shape;

    /**
     * Used for kind 1.
     */
    public ComposableLambdaWrapper2(Modifier modifier, boolean enabled, boolean checked, WideNavigationRailColors colors, Shape shape, Function2 content, WindowInsets insets, Arrangement.Vertical arrangement, Function2 header, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.insets = insets;
        this.border = arrangement;
        this.interactionSource = header;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // obj is the current Composer, and obj2 is the boxed int that is unboxed and
                    // passed as the final argument.
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return IconButtonKt.r(this.enabled, (Function1) this.colors, this.modifier, this.checked, this.shape, (IconToggleButtonColors) this.insets, (BorderStroke) this.border, (MutableInteractionSource) this.interactionSource, this.content, this.changedFlags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return WideNavigationRailKt.c(this.modifier, this.enabled, this.checked, (WideNavigationRailColors) this.colors, this.shape, this.content, (WindowInsets) this.insets, (Arrangement.Vertical) this.border, (Function2) this.interactionSource, this.changedFlags, composer, intValue);
                }
        }
    }

    /**
     * Used for kind 0. The parameter order differs from the field names, so onCheckedChange is
     * stored in colors and colors is stored in insets.
     */
    public ComposableLambdaWrapper2(boolean enabled, Function1 onCheckedChange, Modifier modifier, boolean checked, Shape shape, IconToggleButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, int changedFlags) {
        this.kind = 0;
        this.enabled = enabled;
        this.colors = onCheckedChange;
        this.modifier = modifier;
        this.checked = checked;
        this.shape = shape;
        this.insets = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
