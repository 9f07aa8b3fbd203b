/*
 * Bundles four Compose State holders into one immutable value; equals, hashCode and toString each
 * cover all four in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

public final class ScrollbarLayoutState {
    public final State activeDraggableModifier;
    public final State thumbColor;
    public final State hideAlpha;
    public final State hideDisplacement;

    public ScrollbarLayoutState(State activeDraggableModifier, State thumbColor, State hideAlpha, State hideDisplacement) {
        this.activeDraggableModifier = activeDraggableModifier;
        this.thumbColor = thumbColor;
        this.hideAlpha = hideAlpha;
        this.hideDisplacement = hideDisplacement;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollbarLayoutState)) {
            return false;
        }
        ScrollbarLayoutState other2 = (ScrollbarLayoutState) other;
        // Intrinsics.areEqual is a null-safe equals, so two instances match when each pair of
        // holders is equal under the holders' own equals. The values currently inside the holders
        // are never read here.
        return Intrinsics.areEqual(this.activeDraggableModifier, other2.activeDraggableModifier)
                && Intrinsics.areEqual(this.thumbColor, other2.thumbColor)
                && Intrinsics.areEqual(this.hideAlpha, other2.hideAlpha)
                && Intrinsics.areEqual(this.hideDisplacement, other2.hideDisplacement);
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier chain. With field hashes a, b, c and d in declaration
        // order, the result is ((a*31 + b)*31 + c)*31 + d, wrapping on int overflow. Unlike
        // equals, it calls hashCode on every field directly, so each field must be non-null.
        return this.hideDisplacement.hashCode() + ((this.hideAlpha.hashCode() + ((this.thumbColor.hashCode() + (this.activeDraggableModifier.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ScrollbarLayoutState(activeDraggableModifier=" + this.activeDraggableModifier + ", thumbColor=" + this.thumbColor + ", hideAlpha=" + this.hideAlpha + ", hideDisplacement=" + this.hideDisplacement + ")";
    }
}
