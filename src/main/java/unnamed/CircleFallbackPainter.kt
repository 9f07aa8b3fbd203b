/*
 * Paints a black circle centered in the draw area, with radius half its shorter side; it reports
 * no intrinsic size, so layout decides its bounds.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

object CircleFallbackPainter : Painter() {
    override val intrinsicSize: Size = Size.Unspecified

    override fun DrawScope.onDraw() {
        drawCircle(color = Color.Black)
    }
}
