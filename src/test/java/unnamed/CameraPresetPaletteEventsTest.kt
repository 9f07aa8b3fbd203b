/*
 * Checks CameraViewModel2's preset selection and palette events through handleSystemEvent.
 * preset() wraps a stored preset row with a given productType and isUnlock, and downloadTime 7.
 * camera() seeds the filter panel with the presets' tab and three presets: free, by ad and Pro.
 * The tests cover applying a free preset versus asking to unlock a locked one, and keeping the
 * list when its tab is chosen again. They also cover setting and resetting the palette's tone and
 * intensity, and selecting the first item on entering the palette.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.SavedStateHandle
import com.mellarel.lumefilm.feature.image.data.ImagePresetData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The camera's preset and palette rules (CameraViewModel2.handleFilterEvent). */
@RunWith(RobolectricTestRunner::class)
class CameraPresetPaletteEventsTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * downloadTime 7 reappears as the second value of each PresetApply.
     */
    private fun preset(id: Long, productType: Int, isUnlock: Int) =
        FavoriteRemovedEvent(ImagePresetData(presetsId = id, presetsName = "p$id", preview = "", url = "", productType = productType, isUnlock = isUnlock, repKqy = "").apply { downloadTime = 7 })

    /**
     * productType 0 with isUnlock 1 is free, 2 is unlocked by an ad, and 1 is Pro, as the icon
     * check below shows.
     */
    private val free = preset(3, 0, 1)
    private val byAd = preset(4, 2, 0)
    private val pro = preset(5, 1, 0)

    /** A camera whose filter menu shows the presets' tab with three presets. */
    private fun camera() = CameraViewModel2(
        SavedStateHandle(), Dispatchers.IO, app, PreferenceStore(app),
        app.component.imageResourceRepository.get() as ImageResourceRepository, (org.robolectric.RuntimeEnvironment.getApplication() as unnamed.BaseApplication).component.userConfigRepository.get() as unnamed.GalleryStore, object : EffectRepository {},
        app.component.adPreloader.get() as AdsManager, app.component.whiteBalanceRepository.get() as ServiceContainer
    ).apply {
        // Seeds the presets' tab with no item selected.
        internalUiState.update {
            it.copy(filterPanel = ImageFilterState2(LazyListState(), listOf(AllPresetSource), {}, AllPresetSource, null, LazyListState(), listOf(free, byAd, pro), {}, null, null, null, null))
        }
    }

    @Test
    fun aFreePresetIsAppliedByItsIdsAndALockedOneAsksForItsUnlock() {
        // Icons follow the lock kind: free gives EditMenuType, ad gives ItemKindToggle, Pro gives
        // ItemKindAction.
        assertEquals(listOf(EditMenuType, ItemKindToggle, ItemKindAction), listOf(free, byAd, pro).map { it.getIcon() })
        val vm = camera()
        vm.handleSystemEvent(SelectFilterItem(free))
        // The preset's category id is the stored row's categoryId column.
        assertEquals(PresetApply(3, 7), vm.cameraUiState.value.imageFilter!!.selectedItem)
        assertEquals(free, vm.cameraUiState.value.imageFilter!!.resolvedItem)
        // The Pro preset is not applied. The selection stays at preset 3, and an unlock event for
        // Pro is queued.
        vm.handleSystemEvent(SelectFilterItem(pro))
        assertEquals(PresetApply(3, 7), vm.cameraUiState.value.imageFilter!!.selectedItem)
        assertEquals(listOf(SignalInputEvent(SignalHolder(pro))), vm.cameraUiState.value.events)
        // The presets' tab chosen again keeps its list.
        vm.handleSystemEvent(SelectPresetSource(AllPresetSource))
        // Choosing the same tab again does not replace its list.
        assertEquals(listOf(free, byAd, pro), vm.cameraUiState.value.imageFilter!!.items)
    }

    @Test
    fun paletteEventsSetTheToneAndIntensityAndResetGoesBackToTheRecipe() {
        val vm = camera()
        // Passing through the filter menu first shows that a plain mode switch leaves the palette
        // empty.
        vm.handleSystemEvent(SwitchMode(EditorPage.Filter))
        vm.handleSystemEvent(SwitchMode(EditorPage.Palette))
        // With no palette yet a tone is dropped.
        vm.handleSystemEvent(LayoutIntent.PaletteIntent.OnPaletteValueChange(0.2f to 0.3f))
        // There is no recipe, so paletteConfig stays null.
        assertNull(vm.cameraUiState.value.effects.paletteConfig)
        val recipe = PaletteRecipe(PaletteConfig("basemap.png", 1, 2, 0.4f, 0.6f), 0.7f, PaletteRange(0.1f, 0.9f))
        // Seeds a recipe and a matching tone directly.
        vm.internalUiState.update { it.copy(effects = it.effects.copy(paletteRecipe = recipe, paletteConfig = PaletteTone(0.4f, 0.6f, 0.6f, 0.4f), paletteIntensity = 0.7f)) }
        // The pair (0.2, 0.3) becomes PaletteTone(0.2, 0.3, 0.3, 0.2): the outer values come from
        // the first number and the inner values from the second.
        vm.handleSystemEvent(LayoutIntent.PaletteIntent.OnPaletteValueChange(0.2f to 0.3f))
        vm.handleSystemEvent(LayoutIntent.PaletteIntent.OnPaletteSliderValueChange(0.25f))
        val changed = vm.cameraUiState.value
        assertEquals(PaletteTone(0.2f, 0.3f, 0.3f, 0.2f), changed.effects.paletteConfig)
        // The menu shows saturation 0.2 and brightness 0.3 from the tone, and intensity 0.25 from
        // the slider. It becomes visible after a change.
        assertEquals(listOf(0.2f, 0.3f, 0.25f), changed.paletteMenuConfig.let { listOf(it.saturation, it.brightness, it.intensity) })
        assertTrue(changed.paletteMenuConfig.isInfoVisible())
        // Reset: the recipe's intensity and range, the fixed tone.
        vm.handleSystemEvent(LayoutIntent.PaletteIntent.OnToggleInfo)
        // Reset takes intensity 0.7 and the range 0.1 to 0.9 from the recipe. The tone becomes
        // (0.5, 0.8, 0.8, 0.5), not the recipe's (0.4, 0.6).
        val reset = vm.cameraUiState.value.effects
        assertEquals(listOf(0.7f, 0.1f, 0.9f), listOf(reset.paletteIntensity, reset.paletteRangeStart, reset.paletteRangeEnd))
        assertEquals(PaletteTone(0.5f, 0.8f, 0.8f, 0.5f), reset.paletteConfig)
        assertFalse(vm.cameraUiState.value.paletteMenuConfig.isInfoVisible())
        // Collapsing goes back to the filter menu; clearing the effects drops the palette.
        vm.handleSystemEvent(LayoutIntent.PaletteIntent.OnCollapse)
        // Collapsing returns to the filter menu.
        assertEquals(EditorPage.Filter, vm.cameraUiState.value.mode)
        // ResetEffects drops both the recipe and the tone.
        vm.handleSystemEvent(ResetEffects)
        assertNull(vm.cameraUiState.value.effects.paletteRecipe)
        assertNull(vm.cameraUiState.value.effects.paletteConfig)
    }

    @Test
    fun thePaletteAppliesTheListsFirstItemWhenNothingIsChosen() {
        val vm = camera()
        vm.handleSystemEvent(SwitchMode(EditorPage.Palette))
        // Entering the palette applies the first item, locked or not; a preset has no palette.
        assertEquals(PresetApply(3, 7), vm.cameraUiState.value.imageFilter!!.selectedItem)
        val empty = camera()
        // With an empty list there is nothing to apply.
        empty.internalUiState.update { it.copy(filterPanel = it.imageFilter!!.copy(items = emptyList<Any>())) }
        empty.handleSystemEvent(SwitchMode(EditorPage.Palette))
        assertNull(empty.cameraUiState.value.imageFilter!!.selectedItem)
        // The first item of a list that arrives later is applied once it is there.
        empty.internalUiState.update { it.copy(filterPanel = it.imageFilter!!.copy(items = listOf(pro, free))) }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(PresetApply(5, 7), empty.cameraUiState.value.imageFilter!!.selectedItem)
    }
}
