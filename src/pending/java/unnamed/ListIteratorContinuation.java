/*
 * Suspension frame for HomeEntryStore.upsertEntries. It holds the store, list, iterator and result
 * across suspension points, and label marks where to resume.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListIteratorContinuation extends cn0 {
    public HomeEntryStore store;
    public Object result;
    public Iterator iterator;
    public List entries;
    public int label;
    public final HomeEntryStore owner;

    public ListIteratorContinuation(HomeEntryStore owner, cn0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit tells upsertEntries that it is resuming with this frame rather than starting
        // a new call.
        this.label |= Integer.MIN_VALUE;
        return HomeEntryStore.upsertEntries(this.owner, null, this);
    }
}
