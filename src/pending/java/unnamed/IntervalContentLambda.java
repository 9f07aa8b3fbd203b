/*
 * Adapts item content to the grid or the list version of lazy interval content. The choice is made
 * by the stored id: 0 selects the grid and any other value selects the list. Each branch casts its
 * three arguments and forwards them, with the captured content and index, to the matching library
 * helper.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class IntervalContentLambda implements Function3 {
    public final int $r8$classId;
    public final Function4 $content;
    public final int $index;

    /**
     * The id is the constructor's last parameter, even though it is assigned first.
     */
    public IntervalContentLambda(Function4 content, int index, int classId) {
        this.$r8$classId = classId;
        this.$content = content;
        this.$index = index;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0: {
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing fails on null, and the casts fail with ClassCastException if the scope
                // type does not match the chosen branch.
                int intValue = (Integer) obj3;
                return LazyGridIntervalContent.f(this.$content, this.$index, lazyGridItemScope, composer, intValue);
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                return LazyListIntervalContent.d(this.$content, this.$index, lazyItemScope, composer2, intValue2);
            }
        }
    }
}
