/*
 * Draw callback that paints the wrapped content, then a translucent white box at the top-left
 * showing the frame's 1-based index, size, label and the alpha value.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText

class CanvasTextOverlay(
    val textMeasurer: TextMeasurer,
    val index: Int,
    val frame: MenuEvent,
    val alpha: Float
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // draw the wrapped content first, then the info box on top of it
        scope.drawContent()

        // The box is a fixed 300 by 150 pixels and does not grow with the text, so a long label
        // can run past it.
        scope.drawRect(
            color = Color.White.copy(alpha = 0.75f),
            topLeft = Offset.Zero,
            size = Size(300f, 150f),
        )
        scope.drawText(
            textMeasurer = textMeasurer,
            text = "${index + 1} ${frame.width} x ${frame.height}\n${frame.label}\n使用中$alpha",
        )
    }
}
