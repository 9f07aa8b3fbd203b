/*
 * Supplies the item on a pager's current page, read from a Compose State that holds either the
 * media picker state or the detail state. The alpha value picks which, and each invoke reads both
 * the state and the page afresh.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CurrentPageItemSupplier implements Function0 {

    public final int alpha;

    public final State uiState;
    public final PagerState pagerState;

    public CurrentPageItemSupplier(PagerState pagerState, State uiState, int alpha) {

        super();
        this.alpha = alpha;
        this.pagerState = pagerState;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        Object item = null;
        // Only 0 selects MediaPickerState; any other alpha reads DetailUiState, and a state value
        // of the other type fails the cast.
        switch(this.alpha) {
            case 0: {
                List items = ((MediaPickerState)this.uiState.getValue()).items;
                // A null list yields null instead of an item.
                if (items != null) {
                    item = CollectionUtils.elementAtOrNull(this.pagerState.getCurrentPage(), items);
                }
                return item;
            }
            default: {
                List detailItems = ((DetailUiState)this.uiState.getValue()).items;
                if (detailItems != null) {
                    item = CollectionUtils.elementAtOrNull(this.pagerState.getCurrentPage(), detailItems);
                }
                return item;
            }
        }
    }
}
