/*
 * Suspended state of UserRepositoryImpl.load. Its fields keep load's locals between suspension
 * points, and resuming re-enters load with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SuspendStateMachine2 extends cn0 {
    public SuspendLookup result;
    public Object input;
    public Iterator iterator;
    public String key;
    public final UserRepositoryImpl owner;
    public Object source;
    public Object item;
    public Reference2 subtitle;
    public String subtitle2;
    public String tag;
    public String detail;
    public Set title;
    public int label;

    public SuspendStateMachine2(UserRepositoryImpl owner, cn0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit of label marks this frame as being resumed before load reads it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
