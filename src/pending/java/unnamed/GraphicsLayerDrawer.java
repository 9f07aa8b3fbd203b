/*
 * Draws a shared graphics layer shifted so that content recorded at a stored window offset lines
 * up with the given layout's window position. Drawing is skipped when disabled, when no
 * coordinates are given, or when the coordinates are detached.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.Density;

public final class GraphicsLayerDrawer implements ButtonStyle {
    public boolean drawDisabled;
    public final GraphicsLayer layer;
    public long offset;
    public final MutableIntState counter;

    public GraphicsLayerDrawer(GraphicsLayer layer) {
        this.layer = layer;
        offset = Offset.Companion.getZero_F1C5BW0();
        counter = SnapshotIntStateKt.mutableIntStateOf(0);
    }

    @Override
    public final void drawWithLayer(DrawScope scope, Density density, LayoutCoordinates coordinates) {
        // Reading the counter makes this draw depend on its state
        counter.getIntValue();
        if (!drawDisabled && coordinates != null) {
            if (!coordinates.isAttached()) {
                coordinates = null;
            }
            if (coordinates != null) {
                // Each offset packs x in the high 32 bits and y in the low 32 bits as float bits;
                // e.g. a position of (100, 40) with offset (0, 0) translates by (-100, -40).
                long delta = Offset.minus_MK_Hz9U(LayoutCoordinatesKt.positionInWindow(coordinates), offset);
                float dx = -Float.intBitsToFloat((int) (delta >> 32));
                float dy = -Float.intBitsToFloat((int) (delta & 0xffffffffL));
                CommonHelpers.translate(scope, dx, dy);
                try {
                    GraphicsLayerKt.drawLayer(scope, layer);
                } finally {
                    // Undoes the translation in finally, so the scope's transform is restored even
                    // if drawing the layer throws.
                    scope.getDrawContext().getTransform().translate(-dx, -dy);
                }
                return;
            }
        }
    }
}
