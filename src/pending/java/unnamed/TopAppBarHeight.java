/*
 * Produces a float from the top app bar scope it holds. switching_field 0 calls
 * DefaultSingleRowTopAppBarOverride.f with a single-row scope, and any other value calls
 * DefaultTwoRowsTopAppBarOverride.h with a two-rows scope.
 */
package unnamed;

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.FloatProducer;

public final class TopAppBarHeight implements FloatProducer {
    public final int switching_field;
    /**
     * Must match switching_field, because a scope of the wrong type throws ClassCastException on
     * invoke.
     */
    public final Object scope;
    @Override // androidx.compose.material3.internal.FloatProducer
    public final float invoke() {
        switch (this.switching_field) {
            case 0:
                return DefaultSingleRowTopAppBarOverride.f((SingleRowTopAppBarOverrideScope) this.scope);
            default:
                return DefaultTwoRowsTopAppBarOverride.h((TwoRowsTopAppBarOverrideScope) this.scope);
        }
    }

    public TopAppBarHeight(Object scope, int i) {
        this.switching_field = i;
        this.scope = scope;
    }
}
