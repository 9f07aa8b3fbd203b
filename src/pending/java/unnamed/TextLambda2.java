/*
 * Function2 that forwards a captured text style, content lambda and flags, plus the call's
 * Composer and unboxed changed value, to one of two TextKt helpers. kind 0 reaches the material3
 * helper after the switch, and any other kind reaches the androidx.compose.material helper. The
 * flags pass through unchanged, and the helper's return value is returned.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class TextLambda2 implements Function2 {
    public final int kind;
    public final TextStyle style;
    public final Function2 content;
    public final int flags;

    public TextLambda2(TextStyle style, Function2 content, int flags, int kind) {
        this.kind = kind;
        this.style = style;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer)composerArg;
        // A non-Integer changed argument throws ClassCastException here, before either helper
        // runs.
        int changed = (Integer)changedArg;
        switch (kind) {
            default: {
                return androidx.compose.material.TextKt.i(this.style, this.content, this.flags, composer, changed);
            }
            case 0: 
        }
        return TextKt.d(this.style, this.content, this.flags, composer, changed);
    }
}
