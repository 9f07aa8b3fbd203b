/*
 * No-argument action that launches a scroll of listState to index in scope, then passes hostState
 * to onScroll and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Action for scrolling to specific item in list
public final class ScrollToItemAction2 implements Function0 {

    public final CoroutineScope scope;
    public final Function1 onScroll;
    public final CropRatio hostState;
    public final LazyListState listState;
    /**
     * Target item position handed to the scroll coroutine.
     */
    public final int index;

    public ScrollToItemAction2(final CoroutineScope scope, final Function1 onScroll, final CropRatio hostState, final LazyListState listState, final int index) {
        this.scope = scope;
        this.onScroll = onScroll;
        this.hostState = hostState;
        this.listState = listState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        final CoroutineScope scope = this.scope;
        final LazyListState listState = this.listState;
        final int index = this.index;
        // The scroll runs inside the launched coroutine; onScroll is called right after launch
        // returns, with no wait on it here.
        CoroutineLauncher.launch(scope, null, null, new AnimationScrollContinuation(listState, index, null, 1), 3);
        this.onScroll.invoke(this.hostState);
        return Unit.INSTANCE;
    }
}
