/*
 * Two-argument composable callback that captures two floats, a flag int and one object, then on
 * each invoke routes them to one of three composables chosen by kind. Kind 0 and kind 1 draw
 * dialog content through the material3 and material helpers, and any other kind draws dual-value
 * content with a modifier. The first argument is always the composer.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final int kind;
    public final float floatArg1;
    public final float floatArg2;
    public final Object arg;
    public final int flags;

    public ComposeLambda3(float floatArg1, float floatArg2, int flags, int kind, Object arg) {
        this.kind = kind;
        this.floatArg1 = floatArg1;
        this.floatArg2 = floatArg2;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object arg = this.arg;
        // Kind 0 and kind 1 take the captured object as the content lambda, while every other kind
        // takes it as a Modifier, so kind and object type must be set together.
        switch (kind) {
            case 0: {
                Function2 content = (Function2) arg;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The caller's changed bits go through unchanged as the last argument, and the
                // helper's return value is returned as it is.
                return AlertDialogKt.f(this.floatArg1, floatArg2, content, flags, composer, changed);
            }
            case 1: {
                Function2 content = (Function2) arg;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return androidx.compose.material.AlertDialogKt.d(this.floatArg1, floatArg2, content, flags, composer,
                        changed);
            }
            default: {
                Modifier modifier = (Modifier) arg;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // This branch ignores the caller's changed bits and derives its own from the
                // stored flags with the low bit set; for example, flags 4 becomes 5 before
                // updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Composables.DualValueContent(this.floatArg1, floatArg2, modifier, composer, updateChangedFlags);
                return UnitResult.VALUE;
            }
        }
    }
}
