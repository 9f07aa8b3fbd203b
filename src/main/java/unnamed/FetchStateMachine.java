/*
 * Holds the suspended state of PlaygroundFrameUpserter.upsertFrames between resumptions. The
 * iterator, list and sourceState fields keep locals alive across suspension points, and each
 * resume re-enters upsertFrames with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class FetchStateMachine extends ContinuationImpl {
    public final PlaygroundFrameUpserter owner;
    public Iterator iterator;
    public List items;
    public int labelBits;
    public Object result;
    public PlaygroundFrameUpserter sourceState;

    public FetchStateMachine(PlaygroundFrameUpserter playgroundFrameUpserter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playgroundFrameUpserter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label, which is how Kotlin's state machines mark a resumed call
        // as opposed to a fresh one.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.upsertFrames(null, this);
    }
}
