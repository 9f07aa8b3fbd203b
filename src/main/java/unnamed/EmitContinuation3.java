/*
 * Builds the continuation that lets FlowTransform.emit suspend and later resume, keeping the last
 * resume value in result and the resume state in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransform emitter;

    public EmitContinuation3(FlowTransform continuation, Continuation continuation2) {
        super(continuation2);
        this.emitter = continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, so that emit sees this object
        // is being resumed when control passes back into it.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
