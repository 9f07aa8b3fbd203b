/*
 * Continuation for FilterDatabaseWriter.upsertFilters: when resumed it stores the result, sets
 * label's top bit and calls upsertFilters again with its owner, null and itself. The list,
 * iterator and state fields are left for upsertFilters to fill.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

// Continuation implementation
public final class SuspendingInvokeContinuation2 extends cn0 {
    public List list;

    public Iterator iterator;

    public FilterDatabaseWriter state;
    public Object result;
    public int label;
    public final FilterDatabaseWriter owner;

    public SuspendingInvokeContinuation2(FilterDatabaseWriter owner, cn0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FilterDatabaseWriter.upsertFilters(this.owner, null, this);
    }
}
