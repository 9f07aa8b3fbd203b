/*
 * Measures the single content child of a top app bar and shrinks the bar's height by the current
 * scroll height offset. The child is measured with the full constraints. It is then placed inside
 * the reduced height at the position chosen by the vertical arrangement.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

internal class TopAppBarContentMeasurePolicy(
    private val appBarHolder: TopAppBarHolder,
    private val verticalArrangement: Arrangement.Vertical
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // With no child, the layout simply takes the maximum size.
        if (measurables.isEmpty()) {
            return layout(constraints.maxWidth, constraints.maxHeight) {}
        }
        val placeable = measurables[0].measure(constraints)
        val heightOffset = appBarHolder.scrollBehavior.state?.heightOffset ?: 0f
        // `roundToInt` throws on NaN, so NaN counts as 0. Example: an offset of -20.4 rounds to
        // -20, and a max height of 112 gives 92. An unbounded max height stays `Int.MAX_VALUE`,
        // and results below 0 clamp to 0.
        val layoutHeight = (if (heightOffset.isNaN()) 0 else heightOffset.roundToInt()).let {
            if (constraints.maxHeight == Int.MAX_VALUE) constraints.maxHeight else it + constraints.maxHeight
        }.coerceAtLeast(0)

        return layout(constraints.maxWidth, layoutHeight) {
            val positions = IntArray(1)
            with(verticalArrangement) {
                // The arrangement positions the unshrunk child within the reduced height. With
                // `Bottom`, for example, the child's top goes to `layoutHeight -
                // placeable.height`, which can be negative.
                arrange(layoutHeight, intArrayOf(placeable.height), positions)
            }
            placeable.placeRelative(0, positions[0])
        }
    }
}
