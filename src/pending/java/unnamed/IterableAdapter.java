/*
 * Sequence whose iterator type is chosen by kind. Kind 0 gives a MatchSequenceIterator and any
 * other value a ConstrainedIterator, each built over this adapter.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements ViewChildrenSequence {
    public final int kind;

    public final Object owner;

    public final MutableScope group;

    public IterableAdapter(Object obj, MutableScope mutableScope, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.group = mutableScope;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Each call builds a new iterator, so a caller can iterate more than once.
                return new MatchSequenceIterator(this);
            default:
                return new ConstrainedIterator(this);
        }
    }
}
