/*
 * Holds the resumed value, the resume point and the name and success values carried across a
 * suspension, so AuthViewModel.login can be re-entered with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for a suspended AuthViewModel.login call.
public final class SuspendCapture extends ContinuationImpl {
    public String name;
    public Success success;
    public Object result;
    public int label;
    public final AuthViewModel target;

    public SuspendCapture(AuthViewModel authViewModel, ContinuationImpl completion) {
        super(completion);
        this.target = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // ORs in the sign bit and leaves the low bits of label as stored; login then gets this
        // object with null arguments.
        label = label | Integer.MIN_VALUE;
        return target.login(null, null, this);
    }
}
