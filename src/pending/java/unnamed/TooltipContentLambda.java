/*
 * Captures the arguments of a basic tooltip call and replays them when invoked with a Composer and
 * an int. type 0 calls BasicTooltipKt.j, and any other type calls BasicTooltip_androidKt.a. Both
 * get the same nine stored values followed by the Composer and the unboxed int, and the callee's
 * result is returned.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BasicTooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

// Composable lambda that forwards to one of the basic tooltip functions
public final class TooltipContentLambda implements Function2 {
    public final int type;
    public final PopupPositionProvider provider;
    public final Function2 content;
    public final BasicTooltipState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean focusable;
    public final Function2 tooltipContent;
    /**
     * flags and extra are forwarded unchanged after tooltipContent.
     */
    public final int flags;
    public final int extra;

    /**
     * type is the last parameter but is stored first; the rest are stored as given, unchecked.
     */
    public TooltipContentLambda(final PopupPositionProvider provider, final Function2 content, final BasicTooltipState state, final Modifier modifier, final boolean enabled, final boolean focusable, final Function2 tooltipContent, final int flags, final int extra, int type) {
        this.type = type;
        this.provider = provider;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.focusable = focusable;
        this.tooltipContent = tooltipContent;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.type) {
            // Listed first but still reached only when type is not 0, since Java matches case
            // labels before default.
            default: {
                final Composer composer = (Composer)o;
                // o2 must be a non-null Integer, or the cast fails.
                final int intValue = (int)o2;
                return BasicTooltip_androidKt.a(this.provider, this.content, this.state, this.modifier, this.enabled, this.focusable, this.tooltipContent, this.flags, this.extra, composer, intValue);
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (int)o2;
                return BasicTooltipKt.j(this.provider, this.content, this.state, this.modifier, this.enabled, this.focusable, this.tooltipContent, this.flags, this.extra, composer2, intValue2);
            }
        }
    }
}
