/*
 * Placement step of a custom layout that expects at least three measured children in the order
 * content, drag handle, popup. It mirrors every x position on the ordinal of params.side: ordinal
 * 0 is the left edge and ordinal 1 the right. A third ordinal ends in
 * CompatHelper.noWhenBranchMatched. Only the first two children move with offsetState's offset;
 * the popup stays fixed.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Places three measured children on the configured side: the first at a height given by the
 * vertical bias, the second next to it and centred on it, the third at the top.
 */
class PlaceRowItemsLambda(private val placeables: java.util.ArrayList<Placeable>,
                          private val constraints: Constraints,
                          private val verticalBias: Float,
                          private val params: ScrollbarLayoutSettings,
                          private val measureScope: MeasureScope,
                          private val offsetState: ScrollbarLayoutState
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        val contentPlaceable = placeables[0]
        val dragPlaceable = placeables[1]
        val popupPlaceable = placeables[2]

        // Bias times the full height, truncated: a bias of 0.25 with maxHeight 800 puts the bar at
        // y 200.
        val barY = (verticalBias * constraints.maxHeight).toInt()

        // The sign makes a positive offset push the row toward its own edge. For example, 8 dp at
        // density 2 becomes 16 px, so x shifts by -16 on side 0 and +16 on side 1.
        val placedOnSide = when (EnumOrdinals.ordinal(params.side)) {
            0 -> -with(measureScope) { offsetState.offset.value.roundToPx() }
            1 -> with(measureScope) { offsetState.offset.value.roundToPx() }
            else -> CompatHelper.noWhenBranchMatched()
        }

        val contentStart = when (EnumOrdinals.ordinal(params.side)) {
            0 -> 0
            // Right-aligned, so with maxWidth 1080 and content width 40 the content starts at x
            // 1040.
            1 -> constraints.maxWidth - contentPlaceable.width
            else -> CompatHelper.noWhenBranchMatched()
        }

        with(placementScope) {
            // placeRelative mirrors x under a right-to-left layout direction, so the sides swap
            // there.
            contentPlaceable.placeRelative(
                x = contentStart + placedOnSide,
                y = barY
            )
        }

        val dragStart = when (EnumOrdinals.ordinal(params.side)) {
            0 -> contentPlaceable.width
            // Sits just inside the content, so with widths 1080, 40 and 24 the handle starts at x
            // 1016.
            1 -> constraints.maxWidth - contentPlaceable.width - dragPlaceable.width
            else -> CompatHelper.noWhenBranchMatched()
        }

        with(placementScope) {
            // Centred on the content: a content height of 100 and a handle height of 40 give y =
            // barY + 50 - 20 = barY + 30.
            dragPlaceable.placeRelative(
                x = dragStart + placedOnSide,
                y = barY + contentPlaceable.height / 2 - dragPlaceable.height / 2
            )
        }

        val popupStart = when (EnumOrdinals.ordinal(params.side)) {
            0 -> 0
            1 -> constraints.maxWidth - popupPlaceable.width
            else -> CompatHelper.noWhenBranchMatched()
        }

        with(placementScope) {
            // Placed at y 0 with no offset, so the popup ignores both the bias and the drag
            // offset.
            popupPlaceable.placeRelative(
                x = popupStart,
                y = 0
            )
        }   }
}
