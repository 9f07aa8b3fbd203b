/*
 * Zero-argument lambda over a LazyListState that answers one of two layout questions, depending on
 * its variant: it returns either the item info of the first visible item or whether the list lays
 * out in reverse.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class LazyListFirstItemLookup extends Lambda implements Function0 {
    public final int variant;
    public final LazyListState listState;

    public LazyListFirstItemLookup(LazyListState listState, int variant) {
        super(0);
        this.variant = variant;
        this.listState = listState;
    }

    public final Object invoke() {
        int variant = this.variant;
        LazyListState listState = this.listState;
        LazyListItemInfo lazyListItemInfo = null;
        // Any variant other than 0 returns the reverse-layout flag boxed as a Boolean.
        switch (variant) {
            case 0:
                Iterator iterator = ((Iterable) listState.getLayoutInfo().getVisibleItemsInfo()).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    // Scans the visible items for the one whose index equals
                    // firstVisibleItemIndex; the result stays null when none matches, for example
                    // when nothing is laid out.
                    if (((LazyListItemInfo) next).getIndex() == listState.getFirstVisibleItemIndex()) {
                        lazyListItemInfo = (LazyListItemInfo) next;
                        break;
                    }
                }
                return lazyListItemInfo;
            default:
                return Boolean.valueOf(listState.getLayoutInfo().getReverseLayout());
        }
    }
}
