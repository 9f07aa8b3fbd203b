package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Fills the whole draw area with a rounded rect, then strokes a rounded border
 * at [topLeft] with [size]. Both use the current value of [alpha].
 */
class RoundRectBorderDrawer(
    val brush: Brush,
    val cornerRadius: CornerRadius,
    val strokeBrush: Brush,
    val topLeft: Offset,
    val size: Size,
    val strokeWidth: Float,
    val alpha: State<Float>,
) : (DrawScope) -> Unit {
    /**
     * The fill and the stroke read alpha.value while drawing, so a change to that state reaches
     * both shapes on the next draw.
     */
    override fun invoke(drawScope: DrawScope) {
        // No size is passed, so the fill covers the whole draw area from the origin, whatever
        // topLeft and size are.
        drawScope.drawRoundRect(
            brush = brush,
            topLeft = Offset.Zero,
            cornerRadius = cornerRadius,
            alpha = alpha.value,
        )

        // This is drawn after the fill so the border sits on top. Half the stroke width falls
        // outside topLeft and size.
        drawScope.drawRoundRect(
            brush = strokeBrush,
            topLeft = topLeft,
            size = size,
            cornerRadius = cornerRadius,
            alpha = alpha.value,
            style = Stroke(strokeWidth),
        )
    }
}
