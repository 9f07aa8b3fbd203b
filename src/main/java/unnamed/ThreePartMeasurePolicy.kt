/*
 * Lays out the first three children, measured with the same incoming constraints: the first two
 * sit side by side, and the third gets horizontal offsets that center it under either one.
 * Placement goes to a separate block, together with the offset state.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ThreePartMeasurePolicy(val offsetState: State<Float>) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Fewer than three measurables throws an index error; any extra measurables are ignored.
        val first = measurables[0].measure(constraints)
        val second = measurables[1].measure(constraints)
        val third = measurables[2].measure(constraints)

        val totalWidth = first.width + second.width
        // The height stacks the first and third children less one dp, and is clamped to zero when
        // negative.
        val totalHeightRaw = first.height + third.height - 1.dp.roundToPx()
        val totalHeight = if (totalHeightRaw < 0) 0 else totalHeightRaw

        // Horizontal offsets that center the third child under the first and second
        val firstOffset = first.width / 2.0f - third.width / 2.0f
        // With first 40, second 60 and third 20 px wide, firstOffset = 20 - 10 = 10 and
        // secondOffset = 40 + 30 - 10 = 60.
        val secondOffset = first.width.toFloat() + second.width / 2.0f - third.width / 2.0f

        return layout(
            totalWidth,
            totalHeight,
            placementBlock = ProgressIndicatorLambda2(
                first,
                second,
                third,
                firstOffset,
                secondOffset,
                offsetState
            )
        )
    }
}
