/*
 * Carries the saved list state, index, offset and resume label of a suspended
 * scrollToIndexCentered call.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollToItemContinuation extends ContinuationImpl {
    public LazyListState listState;
    public int scrollIndex;
    public int scrollOffset;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits marks this as a resumption before
        // scrollToIndexCentered is re-entered with this frame, whose fields hold the saved values.
        this.labelBits |= Integer.MIN_VALUE;
        return ComposeUtilsKt.scrollToIndexCentered(null, 0, this);
    }

    public ScrollToItemContinuation(Continuation continuation) {
        super(continuation);
    }
}
