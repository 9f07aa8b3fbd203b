/*
 * Holds the saved locals and label of a suspended upsertAll call on its owning upserter. On resume
 * it records the result, sets the label's top bit and calls upsertAll again with a null list and
 * itself.
 */
package unnamed;

import java.util.List;

public final class StateFetchContinuation extends cn0 {
    public Object lastResult;

    public EntityUpserter state;
    public List items;
    public int continuationLabel;
    public final EntityUpserter owner;


    public StateFetchContinuation(EntityUpserter upserter, cn0 continuation) {
        super(continuation);
        this.owner = upserter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return EntityUpserter.upsertAll(this.owner, null, this);
    }
}
