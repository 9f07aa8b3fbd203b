/*
 * Measures all children with unchanged constraints and hands them to one of two placement blocks
 * chosen by mode: ListLayoutBlock for 0 and PlaceRowItemsLambda for any other value. Both blocks
 * receive the same arguments, including this measure scope, so they differ only in how they
 * position the placeables.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Measures every child with the incoming constraints and takes the maximum size;
 * [mode] selects which placement block positions the children.
 */
class ChildLayoutPolicy(
    private val spacing: Float,
    private val style: ScrollbarLayoutSettings,
    private val palette: ScrollbarLayoutState,
    private val mode: Int,
) : MeasurePolicy {
    /**
     * The reported size is always the maximum of the constraints, whatever size the children
     * measure to.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult = when (mode) {
        0 -> {
            // handle measurables
            val placeables = ArrayList<Placeable>(measurables.size)
            // Placeables keep the order of the measurables, so the placement block sees the
            // children in the order they were given.
            for (index in measurables.indices) {
                placeables.add(measurables[index].measure(constraints))
            }

            // handle placeables
            layout(constraints.maxWidth, constraints.maxHeight, placementBlock = ListLayoutBlock(placeables, constraints, spacing, style, this, palette))
        }
        else -> {
            // handle measurables
            val placeables = ArrayList<Placeable>(measurables.size)
            for (index in measurables.indices) {
                placeables.add(measurables[index].measure(constraints))
            }

            // handle placeables
            layout(constraints.maxWidth, constraints.maxHeight, placementBlock = PlaceRowItemsLambda(placeables, constraints, spacing, style, this, palette))
        }
    }
}
