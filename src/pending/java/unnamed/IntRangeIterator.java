/*
 * Yields ints from first to last inclusive, moving by step, and stops after returning the value
 * equal to last.
 */
package unnamed;

public final class IntRangeIterator extends IntValueIterator {
    public final int step;
    public final int end;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean notEmpty = false;
        // The range is empty when step points away from last, for example first 5, last 1, step 1;
        // next is then set to last.
        if (step > 0 ? first <= last : first >= last) {
            notEmpty = true;
        }

        this.hasMore = notEmpty;
        int start;
        if (!notEmpty) {
            start = last;
        } else {
            start = first;
        }

        this.next = start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Iteration ends only on an exact match with end: first 1, last 4, step 1 yields 1, 2, 3,
        // 4. Calling again after that reports no such element.
        if (value == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
                return value;
            }
            IterationErrors.noSuchElement();
            return 0;
        }
        this.next = this.step + value;
        return value;
    }
}
