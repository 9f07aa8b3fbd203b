package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The filter menu's rules in CameraViewModel2.handleFilterEvent. */
@RunWith(RobolectricTestRunner::class)
class CameraFilterEventsTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val film = GroupPresetSource(1, "Film")
    private val mono = GroupPresetSource(2, "Mono")

    private fun filter(id: Long, product: FilterIcon = EditMenuType) =
        ImageFilterItem2(ImageFilterEntity(id, 1, "f$id", "", "", false, product))

    private val free1 = filter(11)
    private val free2 = filter(13)
    private val locked = filter(12, ItemKindAction)

    /** A camera whose filter menu shows Film's three filters. */
    private fun camera() = CameraViewModel2(
        SavedStateHandle(), Dispatchers.IO, app, PreferenceStore(app),
        app.component.imageResourceRepository.get() as ImageResourceRepository, (org.robolectric.RuntimeEnvironment.getApplication() as unnamed.BaseApplication).component.userConfigRepository.get() as unnamed.GalleryStore, object : EffectRepository {},
        app.component.adPreloader.get() as AdsManager, app.component.whiteBalanceRepository.get() as ServiceContainer
    ).apply {
        internalUiState.update {
            it.copy(filterPanel = ImageFilterState2(LazyListState(), listOf(film, mono), {}, film, null, LazyListState(), listOf(free1, locked, free2), {}, null, null, null, null))
        }
    }

    private val CameraViewModel2.panel get() = cameraUiState.value.imageFilter!!

    @Test
    fun aFreeFilterIsAppliedAndALockedOneAsksForItsUnlock() {
        val vm = camera()
        vm.handleSystemEvent(SelectFilterItem(free1))
        assertEquals(Selection2(11, 1), vm.panel.selectedItem)
        assertEquals(free1, vm.panel.resolvedItem)
        // The locked filter is not applied: the screen gets the unlock event for it.
        vm.handleSystemEvent(SelectFilterItem(locked))
        assertEquals(Selection2(11, 1), vm.panel.selectedItem)
        assertEquals(listOf(SignalInputEvent(SignalHolder(locked))), vm.cameraUiState.value.events)
        // In the palette a locked item is applied as it is.
        vm.handleSystemEvent(SwitchMode(EditorPage.Palette))
        vm.handleSystemEvent(SelectFilterItem(locked))
        assertEquals(Selection2(12, 1), vm.panel.selectedItem)
        vm.handleSystemEvent(ResetEffects)
        assertNull(vm.panel.selectedItem)
        assertNull(vm.panel.resolvedItem)
    }

    @Test
    fun swipingStepsThroughTheFiltersAndOnIntoTheNextCategory() {
        val vm = camera()
        vm.handleSystemEvent(SelectFilterItem(free2))
        vm.handleSystemEvent(SwipeFilter(-1))
        // One step back lands on the locked filter, which is not applied but asked for.
        assertEquals(Selection2(13, 1), vm.panel.selectedItem)
        assertTrue(vm.cameraUiState.value.events.single() is SignalInputEvent)
        // Past the last filter the next category opens; at the first filter of the first
        // category there is nowhere to go.
        vm.handleSystemEvent(SwipeFilter(1))
        assertEquals(mono, vm.panel.selectedCategory)
        val firstOnly = camera()
        firstOnly.handleSystemEvent(SelectFilterItem(free1))
        firstOnly.handleSystemEvent(SwipeFilter(-1))
        assertEquals(film, firstOnly.panel.selectedCategory)
        assertEquals(Selection2(11, 1), firstOnly.panel.selectedItem)
        // A selection that is not in the list snaps to its first filter.
        firstOnly.applyProcessedImage(Selection2(99, 1))
        firstOnly.handleSystemEvent(SwipeFilter(1))
        assertEquals(Selection2(11, 1), firstOnly.panel.selectedItem)
    }
}
