/*
 * Measures the single child at a width eased by the fraction state, from the stored width toward
 * the room left beside it, and takes the whole incoming box for itself.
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

private class AnimatedWidthMeasurePolicy3(
    private val widthState: MutableIntState,
    private val fractionState: State<Number>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val startWidth = widthState.intValue
        val extra = constraints.maxWidth - widthState.intValue
        // Negative room clamps to 0. With a stored width of 300 and a max of 1000 the target is
        // 700, and a fraction of 0.5 gives lerp 500.
        val target = if (extra < 0) 0 else extra
        val animatedWidth = lerp(startWidth, target, fractionState.value.toFloat())
        val child = measurables[0].measure(
            Constraints.fixed(animatedWidth, constraints.maxHeight)
        )
        return layout(constraints.maxWidth, constraints.maxHeight) {
            // At fraction zero the child sits flush with the right edge; otherwise its right edge
            // stays at the stored width.
            val anchor = if (fractionState.value == 0f) {
                constraints.maxWidth - child.width
            } else {
                widthState.intValue - child.width
            }
            child.place(anchor, 0)
        }
    }
}
