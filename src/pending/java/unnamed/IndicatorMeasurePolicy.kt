/*
 * Measures a single indicator child whose width moves between a stored width and the space left
 * beside it, driven by a progress state. Placement goes to PlaceableOffsetLambda, which reads the
 * same two states.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.lerp

class IndicatorMeasurePolicy(
    val indicatorWidth: MutableIntState,
    val indicatorProgress: State<Float>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val startWidth = indicatorWidth.intValue
        // A negative remainder is clamped to 0. For example, stored width 40, maxWidth 200 and
        // progress 0.5 give lerp(40, 160, 0.5) = 100.
        val endWidth = constraints.maxWidth - indicatorWidth.intValue
        val indicatorWidth = lerp(
            startWidth,
            endWidth.takeIf {
                it >= 0
            } ?: 0,
            indicatorProgress.value,
        )
        // Only the first measurable is used, so at least one child is required; it is forced to
        // the interpolated width and the full height.
        val placeable = measurables[0].measure(
            constraints = Constraints.fixed(
                width = indicatorWidth,
                height = constraints.maxHeight,
            )
        )
        return layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
            placementBlock = PlaceableOffsetLambda(
                placeable,
                this@IndicatorMeasurePolicy.indicatorWidth,
                indicatorProgress,
            )
        )
    }
}
