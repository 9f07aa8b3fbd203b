/*
 * Captures every argument of a Material3 button call so the composable can be re-run later as a
 * two-argument function taking a Composer and a changed-flags integer. The variant number picks
 * which of five ButtonKt entry points receives the captured arguments. Each case forwards them
 * unchanged, with the composer and changed value appended. The instance holds no mutable state, so
 * repeated invocations replay the same call.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContentLambda implements Function2 {
    /**
     * Chooses the target: 0 calls ButtonKt.b, 1 calls d, 2 calls c, 3 calls a, and any other value
     * calls e.
     */
    public final int variant;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * changedFlags and defaultFlags are the bitmasks captured from the original call. They are
     * passed through as they stand, alongside the fresh changed value.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * variant comes last in the parameter list, after the two flag integers; swapping them would
     * silently route to a different entry point.
     */
    public ButtonContentLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                return ButtonKt.b(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.defaultFlags, composer, changed);
            case 1:
                Composer composer2 = (Composer) composerObject;
                int changed2 = (Integer) changedObject;
                return ButtonKt.d(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.defaultFlags, composer2, changed2);
            case 2:
                Composer composer3 = (Composer) composerObject;
                int changed3 = (Integer) changedObject;
                return ButtonKt.c(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.defaultFlags, composer3, changed3);
            case 3:
                Composer composer4 = (Composer) composerObject;
                int changed4 = (Integer) changedObject;
                return ButtonKt.a(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.defaultFlags, composer4, changed4);
            // Any variant outside 0 to 3 falls through here rather than failing.
            default:
                Composer composer5 = (Composer) composerObject;
                int changed5 = (Integer) changedObject;
                return ButtonKt.e(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.defaultFlags, composer5, changed5);
        }
    }
}
