/*
 * Draws a GraphicsLayer into another DrawScope, shifted so that it lines up with a root coordinate
 * space. setCoordinates stores the source LayoutCoordinates in a Compose MutableState that draw
 * reads. Nothing is drawn until both the root and the source coordinates are known. The canvas is
 * saved before the translation and restored afterwards, so callers see no leftover transform.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Density

class LayerDrawer(val layer: GraphicsLayer) : Frame {
    val coordinates: MutableState<LayoutCoordinates?> = mutableStateOf(null)

    override fun draw(
        drawScope: DrawScope,
        density: Density,
        rootCoordinates: LayoutCoordinates?
    ) {
        val rc = rootCoordinates ?: return
        val sc = coordinates.value ?: return

        val drawContext = drawScope.drawContext
        val size = drawContext.size
        drawContext.canvas.save()
        try {
            // Fall back to window positions when the two coordinates cannot be related directly.
            val translation = try {
                // This gives the root's origin in source space. For example, if the root origin
                // sits at (10, 20), the canvas moves by (-10, -20).
                sc.localPositionOf(rc, Offset.Zero)
            } catch (e: Exception) {
                rc.positionInWindow() - sc.positionInWindow()
            }
            drawContext.transform.translate(
                -translation.x,
                -translation.y
            )
            drawScope.drawLayer(layer)
        } finally {
            // Restoring in finally undoes the translation even if drawLayer throws, and the size
            // captured before drawing is written back as well.
            drawContext.canvas.restore()
            drawContext.size = size
        }
    }

    fun setCoordinates(coords: LayoutCoordinates?) {
        coordinates.value = coords
    }
}
