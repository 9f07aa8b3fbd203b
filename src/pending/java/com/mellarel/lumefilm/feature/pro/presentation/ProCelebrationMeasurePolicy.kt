/*
 * Lays out constraint-based content by passing the children to a shared measurer. The measurer
 * computes the size and fills a map of placeables that the placement block then positions. The
 * state reads before and after measuring tie this measure pass to those states, so a change to
 * either triggers remeasurement.
 */
package com.mellarel.lumefilm.feature.pro.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ProCelebrationMeasurePolicy(
    private val startState: MutableState<Any?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val endState: MutableState<Any?>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // This map is shared between measuring and placement, so it must be the same instance in
        // both steps.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // The value is read only so a change to this state causes a new measure.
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
        // Reading the value registers a second observed state, so a change to it also causes
        // remeasurement.
        endState.value
        return layout(width, height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
