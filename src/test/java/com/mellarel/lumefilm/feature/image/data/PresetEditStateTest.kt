package com.mellarel.lumefilm.feature.image.data

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.BrightnessAdjustment
import unnamed.ContrastAdjustment
import unnamed.EditFilter
import unnamed.EditState
import unnamed.LevelsAdjustment
import unnamed.ReferenceColor
import unnamed.SaturationAdjustment

/** The edit a catalogue preset's pack makes of the editor's current edit. */
class PresetEditStateTest {
    private val current = EditState(
        filter = EditFilter(21, 2, "Silver"),
        filterIntensity = 0.3f,
        filterOffsetX = 0.2f,
        filterOffsetY = 0.1f,
        referenceColor = ReferenceColor(listOf(1f)),
        adjustments = listOf(SaturationAdjustment(0.7f)),
        hsl = "hsl",
        textItems = listOf("text"),
    )

    @Test
    fun thePacksFilterAndScaledAdjustmentsReplaceTheEditsAndTheHslAndTextStay() {
        val pack = ImagePresetDetailData(
            filter = ImageFilterDetailData(filterId = 11, filterCategoryId = 1, filterName = "Kodak-like"),
            adjustment = ImagePresetDetailData.Adjustment(brightness = 20f, contrast = -50f, whiteLevels = 10f),
        )
        assertEquals(
            EditState(
                filter = EditFilter(11, 1, "Kodak-like"),
                adjustments = listOf(BrightnessAdjustment(20 * 0.01f), ContrastAdjustment(-50 * 0.01f), LevelsAdjustment(0f, 10 * 0.01f)),
                hsl = "hsl",
                textItems = listOf("text"),
            ),
            pack.toEditState(current),
        )
    }

    @Test
    fun aPackWithoutFilterIdOrAdjustmentsLeavesNoFilterAndNoAdjustments() {
        val expected = EditState(hsl = "hsl", textItems = listOf("text"))
        assertEquals(expected, ImagePresetDetailData().toEditState(current))
        assertEquals(expected, ImagePresetDetailData(filter = ImageFilterDetailData(filterName = "nameless")).toEditState(current))
    }
}
