package com.mellarel.lumefilm.feature.image.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import unnamed.ImageConstraintPlacement

/**
 * Measures the children through the constraint set and places them with the measurer.
 * The states are read so that changes to them trigger a new measure pass.
 */
class ImageMeasurePolicy(
    val visibilityState: MutableState<*>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val layoutState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map, and the placement block receives it so that it places the
        // same placeables measured in this pass.
        val containerMeasurable = mutableMapOf<Measurable, Placeable>()
        // The value is read and discarded, before performMeasure runs.
        visibilityState.value
        val size = measurer.performMeasure(
            constraints, layoutDirection, constraintSet, measurables, containerMeasurable, 257
        )
        layoutState.value
        // The layout takes exactly the width and height the measurer computed from the constraint
        // set, not the incoming constraints.
        return layout(size.width, size.height, placementBlock = ImageConstraintPlacement(
            measurer, measurables, containerMeasurable
        ))
    }
}
