/*
 * Compose modifier element that attaches a LayerDrawer to a GraphicsLayerModifierNode. Equality
 * and hashing follow the backdrop only, so Compose keeps the existing node and calls update when
 * an element with a different backdrop replaces it; update then moves the node to the new backdrop
 * and requests a redraw.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;

final class LayerBackdropElement extends ModifierNodeElement {
    public final LayerDrawer backdrop;

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final Modifier.Node create() {
        GraphicsLayerModifierNode graphicsLayerModifierNode = new GraphicsLayerModifierNode();
        graphicsLayerModifierNode.layerHolder = this.backdrop;
        return graphicsLayerModifierNode;
    }

    public LayerBackdropElement(LayerDrawer layerDrawer) {
        this.backdrop = layerDrawer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerBackdropElement)) {
            return false;
        }
        return SafeComparisons.objectsEqual(this.backdrop, ((LayerBackdropElement) obj).backdrop);
    }

    @Override
    public final int hashCode() {
        return this.backdrop.hashCode();
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final void update(Modifier.Node node) {
        GraphicsLayerModifierNode graphicsLayerModifierNode = (GraphicsLayerModifierNode) node;
        // Only on a real change does the old holder receive setCoordinates(null) before the swap;
        // an equal backdrop keeps its holder untouched.
        if (!SafeComparisons.objectsEqual(graphicsLayerModifierNode.layerHolder, this.backdrop)) {
            graphicsLayerModifierNode.layerHolder.setCoordinates(null);
            graphicsLayerModifierNode.layerHolder = this.backdrop;
        }
        // A redraw is requested even when the backdrop is unchanged.
        DrawModifierNodeKt.invalidateDraw(graphicsLayerModifierNode);
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
        inspectorInfo.setName("layerBackdrop");
        inspectorInfo.getProperties().set("backdrop", this.backdrop);
    }
}
