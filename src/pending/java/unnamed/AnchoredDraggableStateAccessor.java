/*
 * Exposes one of three values computed from an AnchoredDraggableState through the Function0
 * interface; the index given at construction decides which static helper invoke calls.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableStateAccessor implements Function0 {
    public final int index;
    public final AnchoredDraggableState state;

    public AnchoredDraggableStateAccessor(AnchoredDraggableState anchoredDraggableState, int index) {
        this.index = index;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        AnchoredDraggableState anchoredDraggableState = this.state;
        // 0 and 1 each pick their own helper; every other index, negative ones included, takes the
        // default branch.
        switch (this.index) {
            case 0:
                return AnchoredDraggableState.a(anchoredDraggableState);
            case 1:
                return AnchoredDraggableState.f(anchoredDraggableState);
            default:
                return AnchoredDraggableState.c(anchoredDraggableState);
        }
    }
}
