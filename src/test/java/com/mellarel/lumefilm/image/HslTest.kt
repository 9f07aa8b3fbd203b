/*
 * Tests the editor's HSL tool in two ways. One test runs the full app, from picking the photo to
 * saving. The other two drive HslAdjustmentViewModel directly with action objects and read its two
 * flows: uiStateFlow for what the tool shows and filterStateFlow for the values a render uses. The
 * journey test finds sliders by their progress semantics and reads their displayed values as text.
 * The model tests check how picked colours fill ten point slots, where the skin channel stores its
 * values, and how a reset clears only the selected channel.
 */
package com.mellarel.lumefilm.image

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import unnamed.ClearChannel
import unnamed.ColorPalette
import unnamed.ColorPicked
import unnamed.DefaultIndex
import unnamed.HslAdjustmentViewModel
import unnamed.HslUiState
import unnamed.HueChange
import unnamed.PointChannel
import unnamed.PreferenceStore
import unnamed.SaturationChanged
import unnamed.SelectItemEvent

/** The editor's HSL tool (job 9's HSL), from the app's start, and the rules of its view model. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HslTest {

    /**
     * Nodes with progress range info are the tool's sliders. The open tool shows three, and a
     * closed tool shows none, which the test uses to detect closing.
     */
    private fun sliders() =
        ComposeNodes.nodes().filter { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    @Test
    fun theEditorsHslToolChangesAChannelResetsOrCancelsItAndTheSaveKeepsTheSkinChange() {
        EditorPhoto.insert()
        AppJourney().use { journey ->
            journey.open("Create", "Recents")
            EditorPhoto.pickTheOnlyThumbnail()
            EditorPhoto.assertShown()
            ComposeNodes.click("HSL")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { sliders().size == 3 })

            // Red starts selected; its hue moves to +50, then Reset takes it back.
            sliders()[0].config[SemanticsActions.SetProgress].action!!(0.5f)
            // A progress of 0.5 is shown as the label "+50", so the test tracks values by their
            // text.
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("+50") != null })
            ComposeNodes.click("Reset")
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("+50") == null })

            // The skin channel's first slider is the temperature.
            ComposeNodes.click("Skin")
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Temperature") != null })
            // The first skin slider set to -0.25 shows "-25".
            sliders()[0].config[SemanticsActions.SetProgress].action!!(-0.25f)
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("-25") != null })
            ComposeNodes.click("OK")
            // The sliders vanish once OK has closed the tool.
            assertTrue(ComposeNodes.waitUntil { sliders().isEmpty() })

            // Opened again, a change that is cancelled goes back to the state the tool opened with.
            ComposeNodes.click("HSL")
            assertTrue(ComposeNodes.waitUntil { sliders().size == 3 })
            ComposeNodes.click("Skin")
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("-25") != null })
            // Skin's second slider goes to +50, which Cancel below must throw away.
            sliders()[1].config[SemanticsActions.SetProgress].action!!(0.5f)
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("+50") != null })
            ComposeNodes.click("Cancel")
            assertTrue(ComposeNodes.waitUntil { sliders().isEmpty() })
            ComposeNodes.click("HSL")
            // On reopening, the skin's kept -25 is shown and the cancelled +50 is not.
            assertTrue(ComposeNodes.waitUntil { sliders().size == 3 && ComposeNodes.find("-25") != null })
            assertEquals(null, ComposeNodes.find("+50"))
            ComposeNodes.click("OK")
            assertTrue(ComposeNodes.waitUntil { sliders().isEmpty() })

            // The saved work is logged with the skin change only.
            EditorPhoto.saveToResultPage(journey)
            // Only one HSL entry is logged, carrying the skin change. Red's hue was reset earlier,
            // so it does not appear.
            assertEquals(listOf("picedit_save_hsl: F4C09D"), ShadowLog.getLogsForTag("Analytics").map { it.msg }.filter { it.startsWith("picedit_save_hsl") })
        }
    }

    @Test
    fun pickedColoursFillTenPointSlotsThenReplaceTheFirst() {
        // Both model tests build the view model on the application's PreferenceStore and call
        // setFilterState(null) before any action.
        val vm = HslAdjustmentViewModel(PreferenceStore(RuntimeEnvironment.getApplication()))
        vm.setFilterState(null)
        // Each picked colour is opaque with red set to i*20, so the ten picks have red 0, 20, …,
        // 180.
        for (i in 0 until 10) vm.handleAction(ColorPicked(0xFF000000.toInt() or (i * 20 shl 16), true))
        val state = vm.uiStateFlow.value
        // The newest point is listed first and selected.
        assertEquals(PointChannel(9), state.selected)
        assertEquals(PointChannel(9), (state.palettes[0] as ColorPalette).paletteId)
        vm.handleAction(SaturationChanged(0.3f))
        // Each point owns four values, with slot 9 at indices 36 to 39. Index 37 is where the
        // selected point's saturation lands.
        assertEquals(0.3f, vm.filterStateFlow.value.pointValues[37] as Float, 0f)

        // Re-picking while a point is selected recolours that point in place.
        vm.pickColor(0xFF00FF00.toInt())
        // The re-pick replaces slot 9's colour and leaves its values alone, as the next assert
        // checks.
        assertEquals(0xFF00FF00.toInt(), vm.filterStateFlow.value.pointColors[9])
        assertEquals(0.3f, vm.filterStateFlow.value.pointValues[37] as Float, 0f)

        // The eleventh colour takes slot 9 with zeroed values; the others move down one.
        vm.handleAction(ColorPicked(0xFF0000FF.toInt(), true))
        val filter = vm.filterStateFlow.value
        // With all ten slots full, the new colour takes slot 9 and the previous slot-9 colour
        // moves to slot 8.
        assertEquals(0xFF0000FF.toInt(), filter.pointColors[9])
        assertEquals(0xFF00FF00.toInt(), filter.pointColors[8])
        // The new point's four values are the ones listed, not the 0.3 saturation of the point
        // that moved down.
        assertEquals(listOf(0f, 0f, 0f, 240f), filter.pointValues.subList(36, 40))
    }

    @Test
    fun theSkinChannelKeepsItsHueApartAndResetClearsOnlyTheSelectedChannel() {
        val vm = HslAdjustmentViewModel(PreferenceStore(RuntimeEnvironment.getApplication()))
        vm.setFilterState(null)
        val palettes = vm.uiStateFlow.value.palettes.map { it as ColorPalette }
        val red = palettes.first { it.paletteId == DefaultIndex(0) }
        val skin = palettes.first { it.paletteId == DefaultIndex(1) }
        // Red is selected when the model starts, so this hue goes to red's range value at index 0.
        vm.handleAction(HueChange(0.2f))
        vm.handleAction(SelectItemEvent(skin))
        vm.handleAction(HueChange(0.7f))
        vm.handleAction(SaturationChanged(-0.4f))
        var filter = vm.filterStateFlow.value
        // The skin's hue is stored in masterValue, not in the range values, while its saturation
        // goes to index 4. Index 3 stays 0.
        assertEquals(0.7f, filter.masterValue, 0f)
        assertEquals(0f, filter.rangeValues[3] as Float, 0f)
        assertEquals(-0.4f, filter.rangeValues[4] as Float, 0f)
        val state: HslUiState = vm.uiStateFlow.value
        assertEquals(0.7f, state.hue, 0f)
        // A changed channel is marked inUse in its palette entry.
        assertTrue(state.palettes.map { it as ColorPalette }.first { it.paletteId == DefaultIndex(1) }.inUse)

        // The clear acts on the selected skin channel only, zeroing masterValue and index 4.
        vm.handleAction(ClearChannel.INSTANCE)
        filter = vm.filterStateFlow.value
        assertEquals(0f, filter.masterValue, 0f)
        assertEquals(0f, filter.rangeValues[4] as Float, 0f)
        // Red keeps its own change.
        assertEquals(0.2f, filter.rangeValues[0] as Float, 0f)
        // Selecting red again brings its own hue of 0.2 back into the UI state.
        vm.handleAction(SelectItemEvent(red))
        assertEquals(0.2f, vm.uiStateFlow.value.hue, 0f)
    }
}
