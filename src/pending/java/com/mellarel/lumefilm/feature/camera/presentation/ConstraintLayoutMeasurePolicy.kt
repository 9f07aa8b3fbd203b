/*
 * Measures and places a constraint layout: it passes the constraint set and children to Measurer2,
 * takes the size it returns, and lets the measurer place the placeables filled during measurement.
 */
package com.mellarel.lumefilm.feature.camera.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutMeasurePolicy(
    private val measureState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val dependencyState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading Compose state inside measure registers it with the snapshot system, so a change
        // to it makes this policy measure again.
        measureState.value // just to read value
        // performMeasure fills placeables with each measured child and returns the layout size,
        // which the placement block needs later.
        val size =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeables,
                0x101 // optimization level
            )
        // Read after measuring, so changes to this state also trigger a new measure pass.
        dependencyState.value // just to read value
        // The placement block reuses the same measurables and placeables map from this pass.
        return layout(
            size.width,
            size.height,
            placementBlock = {
                with(measurer) { performLayout(measurables, placeables) }
            }
        )
    }
}
