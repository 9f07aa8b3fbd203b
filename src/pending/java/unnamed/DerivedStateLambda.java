/*
 * Zero-argument function that reads one value from a LazyListState, chosen by kind, and returns it
 * boxed as an Object. Kind 5 returns whether a scroll is in progress, and kinds 0 and 9 hand the
 * state to helper functions. Every other kind, including any value outside 0 to 10, returns the
 * first visible item index as an Integer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;

import kotlin.jvm.functions.Function0;

public final class DerivedStateLambda implements Function0 {

    public final int kind;

    public final LazyListState state;

    public DerivedStateLambda(LazyListState lazyListState, int i) {
        this.kind = i;
        this.state = lazyListState;
    }

    @Override
    public final Object invoke() {
        LazyListState lazyListState = this.state;
        // Kind 7, 42 or -1 all yield Integer.valueOf(getFirstVisibleItemIndex()), while kind 5
        // yields a Boolean, so a caller must cast according to the kind it created.
        switch (this.kind) {
            case 0:
                return DatePickerKt.f(lazyListState);
            case 1:
                return Integer.valueOf(lazyListState.getFirstVisibleItemIndex());
            case 2:
                return Integer.valueOf(lazyListState.getFirstVisibleItemIndex());
            case 3:
                return Integer.valueOf(lazyListState.getFirstVisibleItemIndex());
            case 4:
                return Integer.valueOf(lazyListState.getFirstVisibleItemIndex());
            case 5:
                return Boolean.valueOf(lazyListState.isScrollInProgress());
            case 6:
                return Integer.valueOf(lazyListState.getFirstVisibleItemIndex());
            case 7:
                return Integer.valueOf(lazyListState.getFirstVisibleItemIndex());
            case 8:
                return Integer.valueOf(lazyListState.getFirstVisibleItemIndex());
            case 9:
                return LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1.a(lazyListState);
            case 10:
                return Integer.valueOf(lazyListState.getFirstVisibleItemIndex());
            default:
                return Integer.valueOf(lazyListState.getFirstVisibleItemIndex());
        }
    }
}
