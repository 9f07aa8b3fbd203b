/*
 * Measures and places the children of a constraint-based layout through a Measurer2 and a
 * ConstraintSetForInlineDsl. A measure pass reads state, gets an overall size from performMeasure,
 * reads layoutState, and reports that size. Placement runs later, in a block that calls
 * performLayout with the same measurables and placeables map. The file-level suppression lets the
 * code use library declarations that are otherwise not visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Compose calls measure on each measure pass. This class only reads the two MutableState fields
 * and never writes them, so here they serve only to be observed, and variant only chooses which
 * placement lambda is built.
 */
internal class ConstraintMeasurePolicy(
    val state: MutableState<Int>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val variant: Int,
    val layoutState: MutableState<Int>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map is made on each pass. performMeasure receives it and the placement block
        // captures it, so placement works from this pass's entries and not from an earlier pass's.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the states makes this measurement observe them.
        state.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeables, 257)
        layoutState.value
        // Each variant is a separate layout call site with its own placement block.
        val placements: Placeable.PlacementScope.() -> Unit = when (variant) {
            // Every branch, else included, builds the same block, so variant changes which lambda
            // instance is handed to layout but not how the children are placed.
            0 -> { fun Placeable.PlacementScope.() { val scope = this; with(measurer) { scope.performLayout(measurables, placeables) } } }
            1 -> { fun Placeable.PlacementScope.() { val scope = this; with(measurer) { scope.performLayout(measurables, placeables) } } }
            2 -> { fun Placeable.PlacementScope.() { val scope = this; with(measurer) { scope.performLayout(measurables, placeables) } } }
            3 -> { fun Placeable.PlacementScope.() { val scope = this; with(measurer) { scope.performLayout(measurables, placeables) } } }
            4 -> { fun Placeable.PlacementScope.() { val scope = this; with(measurer) { scope.performLayout(measurables, placeables) } } }
            5 -> { fun Placeable.PlacementScope.() { val scope = this; with(measurer) { scope.performLayout(measurables, placeables) } } }
            6 -> { fun Placeable.PlacementScope.() { val scope = this; with(measurer) { scope.performLayout(measurables, placeables) } } }
            7 -> { fun Placeable.PlacementScope.() { val scope = this; with(measurer) { scope.performLayout(measurables, placeables) } } }
            8 -> { fun Placeable.PlacementScope.() { val scope = this; with(measurer) { scope.performLayout(measurables, placeables) } } }
            9 -> { fun Placeable.PlacementScope.() { val scope = this; with(measurer) { scope.performLayout(measurables, placeables) } } }
            10 -> { fun Placeable.PlacementScope.() { val scope = this; with(measurer) { scope.performLayout(measurables, placeables) } } }
            11 -> { fun Placeable.PlacementScope.() { val scope = this; with(measurer) { scope.performLayout(measurables, placeables) } } }
            else -> { fun Placeable.PlacementScope.() { val scope = this; with(measurer) { scope.performLayout(measurables, placeables) } } }
        }
        // The reported size is the measurer's width and height as they are; the children are
        // placed only when Compose runs the placement block.
        return layout(size.width, size.height, placementBlock = placements)
    }
}
