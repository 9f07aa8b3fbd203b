/*
 * One-argument function that passes the stored LazyLayoutCacheWindow and a List argument to a
 * companion helper: LazyGridState's for kind 0, LazyListState's for every other kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyCacheWindowFunction implements Function1 {
    public final int mKind;
    public final LazyLayoutCacheWindow mWindow;

    public LazyCacheWindowFunction(LazyLayoutCacheWindow lazyLayoutCacheWindow, int kind) {
        this.mKind = kind;
        this.mWindow = lazyLayoutCacheWindow;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.mKind;
        LazyLayoutCacheWindow lazyState = this.mWindow;
        // An argument that is not a List throws ClassCastException before the switch.
        List list = (List) value;

        switch (kind) {
            case 0: {
                return ((LazyGridState.Companion) null).d(lazyState, list);
            }
            default: {
                return ((LazyListState.Companion) null).b(lazyState, list);
            }
        }
    }
}
