/*
 * A lazy iterator: hasNext and next call computeNext only when no value is ready, and computeNext
 * must either store nextValue and set state to 1 or set state to 2 at the end. States run 0 (not
 * yet computed), 1 (value ready), 2 (done) and 3 (computing or failed). Removal is not supported.
 */
package unnamed;

import java.util.Iterator;

public abstract class SinglePassIterator implements Iterator, MutableMapLike {
    public int state;
    public Object nextValue;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        switch (state) {

            case 0: {
                // state is set to 3 before computeNext, so a computeNext that throws or sets
                // neither 1 nor 2 leaves the iterator failed, and the next hasNext raises.
                state = 3;
                this.computeNext();
                return state == 1;
            }
            case 1:
                return true;
            case 2:
                return false;
            default: {
                StateErrors.raise("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
        }
    }

    @Override
    public final Object next() {
        if (state == 1) {
            // Going back to 0 makes the following hasNext or next compute a fresh element.
            state = 0;
            return this.nextValue;
        }
        if (state != 2) {
            state = 3;
            this.computeNext();

            if (state == 1) {
                state = 0;
                return this.nextValue;
            }
        }
        // Reached when the iterator is done or computeNext produced no value; it throws
        // NoSuchElementException.
        Checks.throwNoSuchElement();

        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
