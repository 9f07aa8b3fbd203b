/*
 * Paints a horizontally scrolling row of rounded vertical bars into a DrawScope. Each bar's x
 * comes from its index times barSpacing plus the shared progress value, and its height from its
 * animated alpha. Visible bars share one brush; the others use their own animated colour, and one
 * of those may carry a white dot picked by highlightFraction.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draw block that paints one vertical bar per entry, shifted horizontally by [progress]
 * and faded out near the left and right edges.
 */
class BarChartDrawer(
    private val bars: List<ColorFadeState>,
    private val barSpacing: Float,
    private val brush: Brush,
    private val highlightFraction: Float,
    private val progress: MutableFloatState,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val minBarHeight = 9.dp.toPx()
            val barStrokeWidth = 1.6.dp.toPx()
            val bottomY = size.height - 2.dp.toPx()
            val edgePadding = 28.dp.toPx()
            for ((index, bar) in bars.withIndex()) {
                // The shift is read from the state once per bar. For example, index 3 with spacing
                // 10px and shift -5px gives x = 25px.
                val shift = progress.floatValue

                val barX = index * barSpacing + shift

                // skip bars that lie outside the visible width
                if (!(barX <= size.width + barStrokeWidth && -barStrokeWidth <= barX)) continue

                // Bar height is alpha times 9dp, so alpha 0.5 gives a 4.5dp bar rising from 2dp
                // above the bottom edge.
                val barHeight = bar.alpha.value * minBarHeight
                val topY = bottomY - barHeight

                val start = Offset(barX, topY)
                val end = Offset(
                    barX,
                    bottomY
                )
                val strokeCap = StrokeCap.Round

                // Opacity ramps linearly over 28dp at each side. At 1x density with a width of
                // 300px, x = 14 gives 0.5 and x = 286 gives 0.5. Bars up to one stroke width
                // outside the width pass the visibility check but clamp to 0.
                val edgeAlpha = when {
                    barX < edgePadding -> barX / edgePadding
                    barX > size.width - edgePadding ->
                        (size.width - barX) / edgePadding
                    else -> 1f
                }.coerceAtLeast(0f)
                if (bar.visible.value) {
                    drawLine(
                        brush = brush,
                        start = start,
                        end = end,
                        strokeWidth = barStrokeWidth,
                        cap = strokeCap,
                        alpha = edgeAlpha
                    )
                } else {
                    drawLine(
                        color = bar.colorAnimation.value.copy(alpha = edgeAlpha),
                        start = start,
                        end = end,
                        strokeWidth = barStrokeWidth,
                        cap = strokeCap,
                    )
                    // For example, 11 bars with fraction 0.5 give (10 × 0.5).toInt() = 5, so bar 5
                    // gets the dot. NaN turns the dot off, and the dot is only drawn on a bar that
                    // is not visible.
                    if (!highlightFraction.isNaN() && index == ((bars.size - 1) * highlightFraction).toInt()) {
                        val dotRadius =
                            2.dp.toPx()
                        val dotY =
                            topY - 5.dp.toPx()
                        // The dot sits 5dp above the bar's top, so it rises and falls with the bar
                        // height.
                        drawCircle(
                            color = Color.White.copy(alpha = edgeAlpha),
                            radius = dotRadius,
                            center = Offset(
                                barX,
                                dotY
                            )
                        )
                    }
                }
            }
        }
    }
}
