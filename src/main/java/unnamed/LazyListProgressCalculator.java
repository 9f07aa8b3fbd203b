/*
 * Computes a scroll progress fraction for a lazy list each time it is invoked, reading every input
 * from Compose State objects rather than caching anything. It starts from the item held by the
 * first State, adds how far the list is scrolled into that item, and divides by the total item
 * count. The result is then rescaled using the value, threshold and boolean flag held by the other
 * three States.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class LazyListProgressCalculator extends Lambda implements Function0 {
    public final LazyListState $lazyListState;
    public final State $progress$delegate;
    public final State $progress$delegate$inlined;
    public final State $progress$delegate$inlined$1;
    public final State $progress$delegate$inlined$2;

    public LazyListProgressCalculator(LazyListState lazyListState, State state, State state2, State state3, State state4) {
        super(0);
        this.$lazyListState = lazyListState;
        this.$progress$delegate = state;
        this.$progress$delegate$inlined = state2;
        this.$progress$delegate$inlined$1 = state3;
        this.$progress$delegate$inlined$2 = state4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LazyListState lazyListState = this.$lazyListState;
        LazyListLayoutInfo layoutInfo = lazyListState.getLayoutInfo();
        int totalItemsCount = layoutInfo.getTotalItemsCount();
        float f = 0.0f;
        // An empty list, a list with nothing visible, or a null item from the first State all
        // leave the result at 0.
        if (totalItemsCount != 0 && !layoutInfo.getVisibleItemsInfo().isEmpty()) {
            LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) this.$progress$delegate.getValue();
            if (lazyListItemInfo != null) {
                float index = lazyListItemInfo.getIndex();
                int firstVisibleItemScrollOffset = lazyListState.getFirstVisibleItemScrollOffset();
                // The size check avoids dividing by zero. Example: index 3, offset 50, size 200
                // and 10 items give (0.25 + 3) / 10 = 0.325.
                f = ((lazyListItemInfo.getSize() == 0 ? 0.0f : (float) firstVisibleItemScrollOffset / lazyListItemInfo.getSize()) + index) / layoutInfo.getTotalItemsCount();
                State state = this.$progress$delegate$inlined;
                // This is one minus the current value, clamped to the range 0 to 1.
                float remaining = RangesKt.coerceIn(1.0f - ((Number) state.getValue()).floatValue(), 0.0f, 1.0f);
                float currentValue = ((Number) state.getValue()).floatValue();
                State state1 = this.$progress$delegate$inlined$1;
                float thresholdValue = ((Number) state1.getValue()).floatValue();
                State state2 = this.$progress$delegate$inlined$2;
                // At or above the threshold, the flag mirrors the fraction against the remaining
                // amount. Below it, the fraction is scaled by (1 - threshold) / remaining.
                // Example: f 0.325, value 0.2, threshold 0.5 and the flag false give 0.325 * 0.5 /
                // 0.8 = 0.203125.
                if (currentValue >= thresholdValue) {
                    if ((Boolean) state2.getValue()) {
                        f = remaining - f;
                    }
                } else {
                    float scale = 1.0f - ((Number) state1.getValue()).floatValue();
                    if ((Boolean) state2.getValue()) {
                        f = (remaining - f) * scale / remaining;
                    } else {
                        f = f * scale / remaining;
                    }
                }
            }
        }
        return f;
    }
}
