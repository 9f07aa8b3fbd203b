/*
 * Wraps an AnchoredDraggableState as a no-argument function whose result comes from one of two
 * static calls on that state, chosen by the variant fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableStateReader implements Function0 {
    public final int variant;
    public final AnchoredDraggableState state;

    public AnchoredDraggableStateReader(AnchoredDraggableState anchoredDraggableState, int variant) {
        this.variant = variant;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls a; every other value, not only 1, falls through to d.
        switch (this.variant) {
            case 0:
                return AnchoredDraggableState.a(this.state);
            default:
                return AnchoredDraggableState.d(this.state);
        }
    }
}
