/*
 * Places one placeable horizontally at an offset driven by a fraction state, with y always zero;
 * variant decides whether the fraction spans the whole width or only the room left beside the
 * placeable.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.lerp

class PlaceableOffsetLambda(
    private val placeable: Placeable,
    private val widthState: MutableIntState,
    private val fractionState: State<Number>,
    private val variant: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (variant) {
            // Width 300, placeable width 100 and fraction 0.5 give x 100, so the placeable stays
            // inside the width.
            !in 0..4 -> {
                with(scope) {
                    placeable.placeRelative(lerp(0, widthState.intValue - placeable.width, fractionState.value.toFloat()), 0)
                }
            }
            else -> {
                with(scope) {
                    // The same inputs give x 150 here, because the placeable's own width is not
                    // subtracted.
                    placeable.placeRelative((widthState.intValue * fractionState.value.toFloat()).toInt(), 0)
                }
            }
        }
    }
}
