/*
 * Set view of one slice of the owner's elements array: index i spans boundaries[i] up to
 * boundaries[i+1], and index -1 spans 0 up to boundaries[0]; contains uses binary search, so each
 * slice must be sorted by its comparator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class RangeSetView extends AbstractSet {

    public final SortedRangeTable owner;
    public final int index;

    public RangeSetView(SortedRangeTable owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public final int getEndIndex() {
        // Example: boundaries {3, 7} gives index -1 the range [0, 3) with size 3, and index 0 the
        // range [3, 7) with size 4.
        return this.owner.boundaries[this.index + 1];
    }

    public final int getStartIndex() {
        int index = this.index;
        if (index == -1) {
            return 0;
        }
        return this.owner.boundaries[index];
    }

    @Override
    public final boolean contains(Object element) {
        int startIndex = this.getStartIndex();
        int endIndex = this.getEndIndex();
        return Arrays.binarySearch(this.owner.elements, startIndex, endIndex, element, this.index == -1 ? SortedRangeTable.ROOT_COMPARATOR : RangeComparator.INSTANCE) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new RangeSetIterator(this, 1);
    }

    @Override
    public final int size() {
        return this.getEndIndex() - this.getStartIndex();
    }
}
