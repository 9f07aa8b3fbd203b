/*
 * Modifier node that draws its content normally, then records the same drawing into the graphics
 * layer held by layerHolder, and keeps that holder's coordinates in step with layout: set while
 * attached, cleared on detach.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSizeKt;

public final class GraphicsLayerModifierNode extends Modifier.Node implements DrawModifierNode, GlobalPositionAwareModifierNode {
    /**
     * Must be set before the first draw or position callback, since every method dereferences it.
     */
    public LayerDrawer layerHolder;

    @Override
    public final void draw(ContentDrawScope scope) {
        // Content is drawn to the screen first; the recording below then captures the drawing into
        // the layer.
        scope.drawContent();
        GraphicsLayer layer = this.layerHolder.layer;
        DispatchFunction1 recordContent = new DispatchFunction1(28, this, scope);
        // The layer is sized from the draw size converted to integer pixels.
        long size = IntSizeKt.toIntSize_uvyYCjk(scope.getSize_NH_jbRc());
        Density density = DelegatableNodeKt.requireDensity(this);
        scope.record_JVtK1S4(layer, size, new DensityScopeFunction(density, recordContent));
    }

    @Override
    public final void onDetach() {
        this.layerHolder.setCoordinates((LayoutCoordinates) null);
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates coordinates) {
        // Positions reported while detached are ignored.
        if (coordinates.isAttached()) {
            this.layerHolder.setCoordinates(coordinates);
        }

    }
}
