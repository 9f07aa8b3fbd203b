/*
 * Compose modifier node that holds a MutableInteractionSource and hands pointer input to a
 * suspending pointer-input child node.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;
import androidx.compose.ui.node.DelegatingNode;

public final class DelegatingInteractionNode extends DelegatingNode {
    public final SuspendingPointerInputModifierNode pointerInputNode;
    public MutableInteractionSource interactionSource;

    public DelegatingInteractionNode(MutableInteractionSource mutableInteractionSource) {
        this.interactionSource = mutableInteractionSource;
        // The child is created once in the constructor and registered through delegate().
        // GestureHandler receives this node, as variant 2, rather than the interaction source
        // itself.
        this.pointerInputNode = delegate(SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(new GestureHandler(this, 2)));
    }
}
