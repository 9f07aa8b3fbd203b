/*
 * Measures a single child whose width is interpolated, by a fraction, from the stored width toward
 * the space left beside it; the layout itself always takes the full maximum size, and placement is
 * handed to PlaceableOffsetLambda.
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

class AnimatedWidthPolicy(
    val widthState: MutableIntState,
    val fractionState: State<Number>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {

        val startWidth = widthState.intValue
        val remaining = constraints.maxWidth - widthState.intValue

        // Clamped to zero so a stored width wider than the constraints never yields a negative end
        // width.
        val endWidth = if (remaining < 0) 0 else remaining

        val fraction = fractionState.value.toFloat()
        // Example: maxWidth 400 and widthState 100 give an end of 300; fraction 0.5 yields
        // lerp(100, 300, 0.5) = 200.
        val width = lerp(startWidth, endWidth, fraction)

        val placeable = measurables[0].measure(
            Constraints.fixed(width, constraints.maxHeight)
        )

        return layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
            placementBlock = PlaceableOffsetLambda(placeable, widthState, fractionState, 4)
        )
    }
}
