/*
 * Pairs an ordered flag with a CachedView of items. A shared empty instance, EMPTY, is built when
 * the class loads.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableValueList {
    public static final ImmutableValueList EMPTY;
    public final boolean ordered;
    public final CachedView items;

    // Builds the empty instance; the one-entry and empty lists after it are built and discarded.
    static {
        // The empty list is backed by a four-slot array with a count of 0.
        Object[] emptyItems = new Object[4];
        EMPTY = new ImmutableValueList(false, CachedView.fromArray(0, emptyItems));
        Object[] singleItems = new Object[4];
        Entry entry = new Entry();
        int length = singleItems.length;
        if (length < 1) {
            singleItems = Arrays.copyOf(singleItems, CapacityPolicy.grow(length, 1));
        }
        int count = 1 + 0;
        singleItems[0] = entry;
        CachedView.fromArray(count, singleItems);
        CachedView.fromArray(0, new Object[4]);
    }

    public ImmutableValueList(boolean ordered, ListLike items) {
        this.ordered = ordered;
        // The ListLike passed in must be a CachedView, or construction throws ClassCastException.
        this.items = (CachedView) items;
    }
}
