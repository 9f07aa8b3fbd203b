/*
 * Measures to the smallest width and height the constraints allow without measuring any child,
 * then hands placement to a ConfigQueryDispatcher built with case 18, invoked on the placement
 * scope.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object EmptyMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult = layout(
        width = constraints.minWidth,
        height = constraints.minHeight,
        placementBlock = { ConfigQueryDispatcher(18).invoke(this) },
    )
}
