/*
 * Draws one of two visuals into a DrawScope, chosen by kind. Kind 0 draws a slider track: a
 * brush-coloured line across the vertical centre with a small white circle on top. Any other kind
 * fills the whole area with the brush and adds a faint black rounded outline. The class is itself
 * a (DrawScope) -> Unit, so an instance can be handed directly to anything that accepts a draw
 * lambda.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * kind 0 tolerates a null brush by skipping the line; every other kind dereferences brush with !!
 * and throws if it is null.
 */
class BrushDrawAction(val brush: Brush?, val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            0 -> with(scope) {
                val isRtl = layoutDirection == LayoutDirection.Rtl
                val sliderLeft = Offset(0f, center.y)
                val sliderRight = Offset(this.size.width, center.y)
                // In right-to-left layouts start and end are swapped, so the line runs from the
                // right edge to the left edge.
                val sliderStart = if (isRtl) sliderRight else sliderLeft
                val sliderEnd = if (isRtl) sliderLeft else sliderRight
                brush?.let {
                    drawLine(
                        brush = it,
                        start = sliderStart,
                        end = sliderEnd,
                        strokeWidth = 3.dp.toPx(),
                        cap = StrokeCap.Round
                    )
                }
                // No center is passed, so the circle sits at the DrawScope centre; the radius is
                // 7.78dp / 2, which is 3.89dp.
                drawCircle(Color.White, radius = 7.78.dp.toPx() / 2f)
            }
            else -> with(scope) {
                val width = 2.dp.toPx()
                // A stroke is centred on its path, so the outline is inset by half its width and
                // shrunk by the full width to stay inside the bounds; at density 2, width is 4px,
                // inset 2px, size reduced by 4px.
                val topLeftOffset = width / 2
                drawRect(brush!!)
                drawRoundRect(
                    Color.Black,
                    topLeft = Offset(topLeftOffset, topLeftOffset),
                    size = Size(this.size.width - width, this.size.height - width) ,
                    cornerRadius = CornerRadius(9.dp.toPx()),
                    style = Stroke(width = width),
                    alpha = 0.4f,
                    blendMode = BlendMode.Overlay
                )
            }
        }
    }
}
