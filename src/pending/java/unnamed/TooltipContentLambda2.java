/*
 * Two-argument composable lambda that replays one of three captured calls, BasicTooltipKt.f,
 * NavigationRailKt.a or TooltipKt.a, chosen by the constructor that built it. All three
 * constructors store their arguments in the same shared fields, but the fields mean different
 * things in each branch, so invoke casts them back using that branch's own mapping. The runtime
 * calls invoke with a Composer and a boxed int, and these are passed last to the target after the
 * captured changed and defaults flags.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipContentLambda2 implements Function2 {
    /**
     * Set to 0 by the Function2-tooltip constructor, 2 by the Function3-tooltip constructor and 1
     * by the navigation rail constructor.
     */
    public final int branch;
    /**
     * Position provider in the tooltip branches, item colors in branch 1.
     */
    public final Object anchorArg;
    /**
     * Holds the tooltip in branch 0, the content in branch 2 and the icon in branch 1.
     */
    public final Function2 slotContent;
    /**
     * Tooltip state in the tooltip branches, interaction source in branch 1.
     */
    public final Object stateArg;
    public final Modifier modifier;
    /**
     * Dismiss callback for the tooltips, click callback for the rail item.
     */
    public final Function0 callback;
    /**
     * In branch 1 the three flags are selected, enabled and always-show-label; the tooltip
     * branches pass them on in the same order.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Holds the content in branch 0, the Function3 tooltip in branch 2 and the label in branch 1.
     */
    public final Object slotLambda;
    public final int changed;
    public final int defaults;

    public TooltipContentLambda2(PopupPositionProvider positionProvider, Function2 tooltip, TooltipState state,
            Modifier modifier, Function0 onDismiss, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            Function2 content, int changed, int defaults) {
        branch = 0;
        anchorArg = positionProvider;
        slotContent = tooltip;
        stateArg = state;
        this.modifier = modifier;
        callback = onDismiss;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        slotLambda = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        // Any value besides 0 and 1 takes the default; only the Function3 constructor sets it, to
        // 2.
        switch (branch) {
            case 0:
                {
                    PopupPositionProvider positionProvider = (PopupPositionProvider) anchorArg;
                    TooltipState state = (TooltipState) stateArg;
                    Function2 content = (Function2) slotLambda;
                    Composer composer = (Composer) receiver;
                    int intValue = (Integer) arg;
                    return BasicTooltipKt.f(positionProvider, slotContent, state, modifier, callback, firstFlag,
                            secondFlag, thirdFlag, content, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Function2 label = (Function2) slotLambda;
                    NavigationRailItemColors colors = (NavigationRailItemColors) anchorArg;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) stateArg;
                    Composer composer = (Composer) receiver;
                    int intValue = (Integer) arg;
                    // The argument order follows the rail item's call, so the flags are
                    // interleaved with the slots rather than grouped.
                    return NavigationRailKt.a(firstFlag, callback, slotContent, modifier, secondFlag, label,
                            thirdFlag, colors, interactionSource, changed, defaults, composer, intValue);
                }
            default:
                {
                    PopupPositionProvider positionProvider = (PopupPositionProvider) anchorArg;
                    Function3 tooltip = (Function3) slotLambda;
                    TooltipState state = (TooltipState) stateArg;
                    Composer composer = (Composer) receiver;
                    int intValue = (Integer) arg;
                    // Here slotContent supplies the content in the last slot, while branch 0
                    // passes it second as the tooltip.
                    return TooltipKt.a(positionProvider, tooltip, state, modifier, callback, firstFlag, secondFlag,
                            thirdFlag, slotContent, changed, defaults, composer, intValue);
                }
        }
    }

    /**
     * Swaps slot roles relative to the first constructor: the Function3 tooltip goes into
     * slotLambda and the content into slotContent.
     */
    public TooltipContentLambda2(PopupPositionProvider positionProvider, Function3 tooltip, TooltipState state,
            Modifier modifier, Function0 onDismiss, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            Function2 content, int changed, int defaults) {
        branch = 2;
        anchorArg = positionProvider;
        slotLambda = tooltip;
        stateArg = state;
        this.modifier = modifier;
        callback = onDismiss;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        slotContent = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Spreads the rail item's parameters over the shared fields as described at each field.
     */
    public TooltipContentLambda2(boolean selected, Function0 onClick, Function2 icon, Modifier modifier,
            boolean enabled, Function2 label, boolean alwaysShowLabel, NavigationRailItemColors colors,
            MutableInteractionSource interactionSource, int changed, int defaults) {
        branch = 1;
        firstFlag = selected;
        callback = onClick;
        slotContent = icon;
        this.modifier = modifier;
        secondFlag = enabled;
        slotLambda = label;
        thirdFlag = alwaysShowLabel;
        anchorArg = colors;
        stateArg = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }
}
