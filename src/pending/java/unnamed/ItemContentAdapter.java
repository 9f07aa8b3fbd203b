/*
 * Adapts a captured three-argument block into a four-argument function. caseIndex picks the
 * library helper that receives the block plus the four arguments, cast to that helper's types.
 * Cases 0 to 3 serve lazy grid, list and staggered-grid item content with a scope, an Integer, a
 * Composer and an Integer. Case 4 and the default pass two Offset and Float pairs to the
 * transformable-state helpers.
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ItemContentAdapter implements Function4 {
    public final int caseIndex;
    /**
     * The same block is passed as the first argument to every helper.
     */
    public final Function3 block;

    public ItemContentAdapter(Function3 function3, int i) {
        this.caseIndex = i;
        block = function3;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts are checked only at run time, so arguments of the wrong type throw
        // ClassCastException. Any case index outside 0 to 4 takes TransformableStateKt.a.
        switch (this.caseIndex) {
            case 0:
                return LazyGridIntervalContent.d(this.block, (LazyGridItemScope) obj, (Integer) obj2, (Composer) obj3, (Integer) obj4);
            case 1:
                return LazyListIntervalContent.f(this.block, (LazyItemScope) obj, (Integer) obj2, (Composer) obj3, (Integer) obj4);
            case 2:
                return LazyListScope.c(this.block, (LazyItemScope) obj, (Integer) obj2, (Composer) obj3, (Integer) obj4);
            case 3:
                return LazyStaggeredGridIntervalContent.d(this.block, (LazyStaggeredGridItemScope) obj, (Integer) obj2, (Composer) obj3, (Integer) obj4);
            case 4:
                return TransformableStateKt.b(this.block, (Offset) obj, (Float) obj2, (Offset) obj3, (Float) obj4);
            default:
                return TransformableStateKt.a(this.block, (Offset) obj, (Float) obj2, (Offset) obj3, (Float) obj4);
        }
    }
}
