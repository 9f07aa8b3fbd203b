/*
 * Function1 over WindowInsets that combines the held mutable insets and fixed insets with the
 * argument through one of three Material3 helpers, picked by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.internal.MutableWindowInsets;

import kotlin.jvm.functions.Function1;

public final class InsetsFunction2 implements Function1 {
    public final int kind;
    public final MutableWindowInsets mutableInsets;
    public final WindowInsets windowInsets;

    public InsetsFunction2(MutableWindowInsets mutableWindowInsets, WindowInsets windowInsets, int i) {
        this.kind = i;
        this.mutableInsets = mutableWindowInsets;
        this.windowInsets = windowInsets;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        WindowInsets windowInsets = this.windowInsets;
        MutableWindowInsets mutableWindowInsets = this.mutableInsets;
        // The argument is cast to WindowInsets, so any other type throws ClassCastException.
        WindowInsets windowInsets2 = (WindowInsets) obj;
        // Kind 0 goes to ScaffoldKt.b, 1 goes to SearchBarKt.h, and every other value, negatives
        // included, goes to SearchBarKt.q; all three receive the same three arguments in the same
        // order.
        switch (i) {
            case 0:
                return ScaffoldKt.b(mutableWindowInsets, windowInsets, windowInsets2);
            case 1:
                return SearchBarKt.h(mutableWindowInsets, windowInsets, windowInsets2);
            default:
                return SearchBarKt.q(mutableWindowInsets, windowInsets, windowInsets2);
        }
    }
}
