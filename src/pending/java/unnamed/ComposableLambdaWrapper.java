/*
 * Adapts a composable call into a two-argument function that Compose invokes with a Composer and
 * an int. It captures content, action and changedFlags, and variant, fixed at construction, picks
 * which of four composable functions receives them.
 */
package unnamed;

import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    private final Function2 action;
    private final int changedFlags;
    public final int variant;
    private final Function2 content;

    public ComposableLambdaWrapper(Function2 content, Function2 action, int changedFlags, int variant) {
        this.variant = variant;
        this.content = content;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 call two SnackbarKt functions, 2 calls the material TabKt one, and any
        // other value calls the material3 TabKt one. Every branch passes the same three captured
        // values followed by the composer and the unboxed int.
        switch (this.variant) {
            case 0:
                // obj must be a Composer and obj2 an Integer; any other type throws
                // ClassCastException, and a null obj2 throws NullPointerException on unboxing.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SnackbarKt.l(this.content, this.action, this.changedFlags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return SnackbarKt.c(this.content, this.action, this.changedFlags, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return TabKt.e(this.content, this.action, this.changedFlags, composer3, intValue3);
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return androidx.compose.material3.TabKt.b(this.content, this.action, this.changedFlags, composer4, intValue4);
        }
    }
}
