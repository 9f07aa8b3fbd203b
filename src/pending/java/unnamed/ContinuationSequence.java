/*
 * Continuation for the static DatabaseHolder.processSequence. Its public L$ fields have room for a
 * holder, a list and an iterator. Each resumption records the result and calls back into that
 * method.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ContinuationSequence extends ContinuationImpl {
    public DatabaseHolder L$0;
    public List L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final DatabaseHolder this$0;

    public ContinuationSequence(DatabaseHolder databaseHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = databaseHolder;
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        // 0x80000000 equals Integer.MIN_VALUE, so only the top bit is set.
        this.label = this.label | 0x80000000;
        return DatabaseHolder.processSequence(this.this$0, null, this);
    }
}
