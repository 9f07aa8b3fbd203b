/*
 * Adapts a two-argument Compose call into one of two app bar content routines in AppBarKt, chosen
 * by a kind code fixed at construction. The captured insets, padding and content lambda are passed
 * through unchanged, along with the composer and change flags supplied at call time.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarContent implements Function2 {
    public final int kind;
    public final WindowInsets windowInsets;
    public final PaddingValues paddingValues;
    public final Function3 content;

    public AppBarContent(WindowInsets windowInsets, PaddingValues paddingValues, Function3 content, int kind) {
        this.kind = kind;
        this.windowInsets = windowInsets;
        this.paddingValues = paddingValues;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if the caller passes a null change-flag argument.
        int changed = (Integer) changedArg;
        // Kind 0 goes to c; every other value, not only 1, falls through to g.
        switch (kind) {
            case 0:
                return AppBarKt.c(windowInsets, paddingValues, content, composer, changed);
            default:
                return AppBarKt.g(windowInsets, paddingValues, content, composer, changed);
        }
    }
}
