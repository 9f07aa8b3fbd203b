/*
 * Stores the state of a suspended DatabaseHolder.read call: the resume result, a label and the
 * local variables saved across the suspension. Resuming calls read again with this continuation,
 * so read can pick up from the saved label.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ReadContinuation extends Continuation2 {

    public Object result;
    public int label;
    public DatabaseHolder holder;
    public List list;
    public Iterator iterator;
    public final DatabaseHolder owner;

    public ReadContinuation(DatabaseHolder databaseHolder, Continuation2 continuation2) {
        super(continuation2);
        this.owner = databaseHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the coroutine marker that tells read it is being resumed
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return DatabaseHolder.read(this.owner, null, this);
    }
}
