/*
 * A zero-argument function bound to a FlowRowOverflowScopeImpl that returns a boxed int from one
 * of that scope's static accessors. Kind 0 reads b and any other kind reads a. The value is
 * fetched each time invoke runs, not when the lambda is built.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class OverflowCountLambda implements Function0 {
    public final int kind;
    public final FlowRowOverflowScopeImpl scope;

    public OverflowCountLambda(FlowRowOverflowScopeImpl flowRowOverflowScopeImpl, int i) {
        this.kind = i;
        this.scope = flowRowOverflowScopeImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        FlowRowOverflowScopeImpl flowRowOverflowScopeImpl = this.scope;
        switch (i) {
            case 0:
                return Integer.valueOf(FlowRowOverflowScopeImpl.b(flowRowOverflowScopeImpl));
            default:
                return Integer.valueOf(FlowRowOverflowScopeImpl.a(flowRowOverflowScopeImpl));
        }
    }
}
