package com.mellarel.lumefilm.image

import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
import unnamed.AppCompositionLocalProvider
import unnamed.ClearChannel
import unnamed.ColorPalette
import unnamed.ColorPicked
import unnamed.DefaultIndex
import unnamed.EditAction
import unnamed.FilterState2
import unnamed.HslAdjustmentViewModel
import unnamed.HslUiState
import unnamed.HueChange
import unnamed.PointChannel
import unnamed.PreferenceStore
import unnamed.ProStatus
import unnamed.SaturationChanged
import unnamed.SelectItemEvent

/** The editor's HSL panel (job 9's HSL) and the rules of its view model. */
@RunWith(RobolectricTestRunner::class)
class HslTest {

    private fun emptyState() = FilterState2(List(27) { 0f }, List(40) { if (it % 4 == 3) -1f else 0f }, List(10) { 0 }, 0f)

    private fun sliders(): List<SemanticsNode> =
        ComposeNodes.nodes().filter { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    @Test
    fun thePanelChangesAChannelAndResetsIt() = AppJourney().use { j ->
        val sent = ArrayList<EditAction>()
        j.activity.setContent {
            AppCompositionLocalProvider {
                unnamed.Hsl({ sent.add(it) }, emptyState(), 0xFFFFFFFF, ProStatus.Free, { null }, {}, Modifier)
            }
        }
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { sliders().size == 3 })
        // Red starts selected; its hue slider moves to +50.
        sliders()[0].config[SemanticsActions.SetProgress].action!!(0.5f)
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("+50") != null })
        val changed = (sent.last() as EditAction.SetFilterState).filterState!!
        assertEquals(0.5f, changed.rangeValues[0] as Float, 0.001f)

        ComposeNodes.click("Reset")
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("+50") == null })
        assertEquals(0f, (sent.last() as EditAction.SetFilterState).filterState!!.rangeValues[0] as Float, 0f)

        // The skin channel's first slider is the temperature.
        ComposeNodes.click("Skin")
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Temperature") != null })
        sliders()[0].config[SemanticsActions.SetProgress].action!!(-0.25f)
        assertTrue(ComposeNodes.waitUntil { (sent.last() as EditAction.SetFilterState).filterState!!.masterValue == -0.25f })

        // Cancel restores the state the panel was opened with, then leaves.
        ComposeNodes.click("Cancel")
        assertEquals(EditAction.Back, sent.last())
        assertEquals(emptyState(), (sent[sent.size - 2] as EditAction.SetFilterState).filterState)
    }

    @Test
    fun pickedColoursFillTenPointSlotsThenReplaceTheFirst() {
        val vm = HslAdjustmentViewModel(PreferenceStore(RuntimeEnvironment.getApplication()))
        vm.setFilterState(null)
        for (i in 0 until 10) vm.handleAction(ColorPicked(0xFF000000.toInt() or (i * 20 shl 16), true))
        val state = vm.uiStateFlow.value
        // The newest point is listed first and selected.
        assertEquals(PointChannel(9), state.selected)
        assertEquals(PointChannel(9), (state.palettes[0] as ColorPalette).paletteId)
        vm.handleAction(SaturationChanged(0.3f))
        assertEquals(0.3f, vm.filterStateFlow.value.pointValues[37] as Float, 0f)

        // Re-picking while a point is selected recolours that point in place.
        vm.pickColor(0xFF00FF00.toInt())
        assertEquals(0xFF00FF00.toInt(), vm.filterStateFlow.value.pointColors[9])
        assertEquals(0.3f, vm.filterStateFlow.value.pointValues[37] as Float, 0f)

        // The eleventh colour takes slot 0 with zeroed values; the others keep their place.
        vm.handleAction(ColorPicked(0xFF0000FF.toInt(), true))
        val filter = vm.filterStateFlow.value
        assertEquals(0xFF0000FF.toInt(), filter.pointColors[0])
        assertEquals(0xFF00FF00.toInt(), filter.pointColors[9])
        assertEquals(listOf(0f, 0f, 0f, 240f), filter.pointValues.subList(0, 4))
    }

    @Test
    fun theSkinChannelKeepsItsHueApartAndResetClearsOnlyTheSelectedChannel() {
        val vm = HslAdjustmentViewModel(PreferenceStore(RuntimeEnvironment.getApplication()))
        vm.setFilterState(null)
        val palettes = vm.uiStateFlow.value.palettes.map { it as ColorPalette }
        val red = palettes.first { it.paletteId == DefaultIndex(0) }
        val skin = palettes.first { it.paletteId == DefaultIndex(1) }
        vm.handleAction(HueChange(0.2f))
        vm.handleAction(SelectItemEvent(skin))
        vm.handleAction(HueChange(0.7f))
        vm.handleAction(SaturationChanged(-0.4f))
        var filter = vm.filterStateFlow.value
        assertEquals(0.7f, filter.masterValue, 0f)
        assertEquals(0f, filter.rangeValues[3] as Float, 0f)
        assertEquals(-0.4f, filter.rangeValues[4] as Float, 0f)
        val state: HslUiState = vm.uiStateFlow.value
        assertEquals(0.7f, state.hue, 0f)
        assertTrue(state.palettes.map { it as ColorPalette }.first { it.paletteId == DefaultIndex(1) }.inUse)

        vm.handleAction(ClearChannel.INSTANCE)
        filter = vm.filterStateFlow.value
        assertEquals(0f, filter.masterValue, 0f)
        assertEquals(0f, filter.rangeValues[4] as Float, 0f)
        // Red keeps its own change.
        assertEquals(0.2f, filter.rangeValues[0] as Float, 0f)
        vm.handleAction(SelectItemEvent(red))
        assertEquals(0.2f, vm.uiStateFlow.value.hue, 0f)
    }
}
