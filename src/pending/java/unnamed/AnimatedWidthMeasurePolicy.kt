/*
 * Measures the first child at a width interpolated by progressState between widthState and the
 * width left over from the maximum, then takes the full maximum size itself and hands placement to
 * PlaceableOffsetLambda with the same states.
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

class AnimatedWidthMeasurePolicy(
    val widthState: MutableIntState,
    val progressState: State<Float?>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val gestureArgument = widthState.intValue
        // Leftover width is clamped at zero: maxWidth 400 with width 150 gives 250, and width 500
        // gives 0.
        val gestureArgument2 = (constraints.maxWidth - widthState.intValue).coerceAtLeast(0)

        // progressState must be non-null here or the !! throws; progress 0.5 between 150 and 250
        // gives 200.
        val lerpItemProvider = lerp(
            gestureArgument,
            gestureArgument2,
            progressState.value!!
        )
        val placeable = measurables[0].measure(
            Constraints.fixed(
                lerpItemProvider,
                constraints.maxHeight
            )
        )
        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = PlaceableOffsetLambda(
                placeable,
                widthState,
                progressState,
                0
            )
        )
    }
}
