/*
 * Immutable filter-state wrapper around one filter item, where equality, hash code and text all
 * come from that item. Two adjustments are equal exactly when their wrapped filters are equal.
 */
package unnamed;

public final class AdjustmentItem implements FilterState {
    public final Item filter;

    public AdjustmentItem(Item filter) {
        this.filter = filter;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AdjustmentItem) {
            // Only the filter is compared, because the wrapper has no other state.
            Item itemObj = ((AdjustmentItem) obj).filter;
			return this.filter.equals(itemObj);
        }
		return false;
    }

    public final int hashCode() {
        return filter.hashCode();
    }

    public final String toString() {
        return "Adjustment(filter=" + filter + ")";
    }
}
