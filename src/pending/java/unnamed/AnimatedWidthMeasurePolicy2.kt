/*
 * Measures one child at a width animated between a start width and the space left after it, while
 * the layout itself takes the full maximum size. The same two states are read during measurement
 * and handed to the placement block.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.lerp

class AnimatedWidthMeasurePolicy2(
  val startWidthState: MutableIntState,
  val fractionState: State<Float>,
) : MeasurePolicy {
  @Suppress("UNCHECKED_CAST")
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    val startWidth = startWidthState.intValue
    val endWidth = constraints.maxWidth - startWidthState.intValue
    // The end width is floored at zero. With maxWidth 400 and a start width of 100, the end is
    // 300, and a fraction of 0.5 gives a width of 200.
    val animatedWidth = lerp(startWidth, endWidth.coerceAtLeast(0), fractionState.value)
    // Only the first measurable is measured, at exactly the animated width and the full maximum
    // height.
    val placeable = measurables[0].measure(
      constraints = Constraints.fixed(
        width = animatedWidth,
        height = constraints.maxHeight
      )
    )
    return layout(
      width = constraints.maxWidth,
      height = constraints.maxHeight,
      placementBlock = PlaceableLambda(placeable, startWidthState, fractionState, 3)
        as Placeable.PlacementScope.() -> Unit
    )
  }
}
