/*
 * Measures and places the children of a constraint layout through a shared measurer, then sizes
 * the layout to the width and height it reports. The measure call fills a placeables map that the
 * placement block reads afterwards, so both passes must use the same map and measurables. Reading
 * the two state values around the measure call makes Compose run this measure again when either
 * changes. The file-level suppression lets the code reach the measurer and constraint set types
 * that ConstraintLayout does not expose publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mellarel.lumefilm.feature.mediapicker.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class MediaPickerTopAppBarMeasurePolicy(
    private val startState: MutableState<Any?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val endState: MutableState<Any?>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Each child's placeable is stored here during measuring, and performLayout takes it back
        // out by measurable.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // The value is read only so this measure pass observes the state and runs again when it
        // changes.
        startState.value
        val (width, height) = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            // optimization level
            257,
        )
        endState.value
        return layout(width, height) {
            // The placement scope is captured because performLayout is an extension on it declared
            // inside the measurer.
            val scope = this
            with(measurer) { scope.performLayout(measurables, placeables) }
        }
    }
}
