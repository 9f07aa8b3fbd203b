/*
 * Wraps one of two FlowLayoutOverflowState routines as a single-argument function over a
 * Placeable, passing along the overflow state and line measure policy captured at construction.
 * Kind 0 selects b, and any other value selects a.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class FlowOverflowMapper implements Function1 {
    public final int kind;
    public final FlowLayoutOverflowState overflowState;
    public final FlowLineMeasurePolicy policy;

    public FlowOverflowMapper(FlowLayoutOverflowState overflowState, FlowLineMeasurePolicy policy, int kind) {
        this.kind = kind;
        this.overflowState = overflowState;
        this.policy = policy;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Placeable, or the cast throws ClassCastException.
        Placeable placeable = (Placeable) obj;
        switch (kind) {
            case 0:
                return FlowLayoutOverflowState.b(overflowState, policy, placeable);
            default:
                return FlowLayoutOverflowState.a(overflowState, policy, placeable);
        }
    }
}
