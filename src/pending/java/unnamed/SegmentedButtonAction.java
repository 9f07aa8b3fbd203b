/*
 * Function2 that stores every argument of a segmented button call. When invoked with a Composer
 * and an Integer, it forwards them all to one of two SegmentedButtonKt methods. Kind chooses both
 * the call and how the stored scope and callback are cast. Kind 0 treats them as a single-choice
 * row scope and a Function0; any other kind treats them as a multi-choice row scope and a
 * Function1. The three trailing int fields pass through unchanged.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SegmentedButtonAction implements Function2 {
    public final int kind;
    public final RowScope scope;
    public final boolean checked;
    /**
     * Typed loosely so one class can hold either callback shape; the cast in invoke has to match
     * kind.
     */
    public final MutableScope callback;
    public final Shape shape;
    public final Modifier modifier;
    public final boolean enabledState;
    public final SegmentedButtonColors colors;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final Function2 content;
    public final Function2 label;
    public final int flags;
    public final int sizeFlags;
    public final int pressFlags;

    /**
     * Kind is the last parameter. The others are stored in the order the target methods take them.
     */
    public SegmentedButtonAction(RowScope scope, boolean checked, MutableScope callback, Shape shape, Modifier modifier, boolean enabledState, SegmentedButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Function2 label, int flags, int sizeFlags, int pressFlags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.checked = checked;
        this.callback = callback;
        this.shape = shape;
        this.modifier = modifier;
        this.enabledState = enabledState;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.label = label;
        this.flags = flags;
        this.sizeFlags = sizeFlags;
        this.pressFlags = pressFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        label0: {
            switch (kind) {
                case 0: {
                    // A scope or callback of the other shape throws ClassCastException here, not
                    // at construction.
                    SingleChoiceSegmentedButtonRowScope singleScope = (SingleChoiceSegmentedButtonRowScope) scope;
                    Function0 onClick = (Function0) callback;
                    Composer composer = (Composer) p1;
                    // Unboxing throws NullPointerException if p2 is null.
                    int changed = (Integer) p2;
                    result = SegmentedButtonKt.f(
                        singleScope,
                        checked,
                        onClick,
                        shape,
                        modifier,
                        enabledState,
                        colors,
                        border,
                        interactionSource,
                        content,
                        label,
                        flags,
                        sizeFlags,
                        pressFlags,
                        composer,
                        changed);

                    // Leaves the labeled block so the multi-choice call below is skipped.
                    break label0;
                }
                // Any kind other than 0 falls out of the switch into the multi-choice call.
                default:
            }

            MultiChoiceSegmentedButtonRowScope multiScope = (MultiChoiceSegmentedButtonRowScope) scope;
            Function1 onCheckedChange = (Function1) callback;
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            result = SegmentedButtonKt.a(
                multiScope,
                checked,
                onCheckedChange,
                shape,
                modifier,
                enabledState,
                colors,
                border,
                interactionSource,
                content,
                label,
                flags,
                sizeFlags,
                pressFlags,
                composer,
                changed);
        }

        return result;
    }
}
