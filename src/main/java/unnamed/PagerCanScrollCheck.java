/*
 * Returns true unless the pager sits on page 2 with an offset fraction whose sign needs a scroll
 * direction that is turned off. Every other page yields true.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerCanScrollCheck implements Function0 {
    public final PagerState pagerState;
    public final boolean canScrollBackward;
    public final boolean canScrollForward;

    public PagerCanScrollCheck(PagerState pagerState, boolean canScrollBackward, boolean canScrollForward) {
        this.pagerState = pagerState;
        this.canScrollBackward = canScrollBackward;
        this.canScrollForward = canScrollForward;
    }

    @Override
    public final Object invoke() {
        PagerState state = pagerState;
        int currentPage = state.getCurrentPage();
        // Example: page 2 with fraction -0.3 and canScrollBackward false gives false. A fraction
        // of exactly 0 passes both checks whatever the flags are.
        return (currentPage != 2 || !(state.getCurrentPageOffsetFraction() < 0.0F) || canScrollBackward)
                && (currentPage != 2 || !(state.getCurrentPageOffsetFraction() > 0.0F) || canScrollForward);
    }
}
