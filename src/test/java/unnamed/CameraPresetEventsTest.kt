package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.SavedStateHandle
import com.mellarel.lumefilm.feature.image.data.ImagePresetData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The camera's preset rules: what a preset item applies and which presets are locked. */
@RunWith(RobolectricTestRunner::class)
class CameraPresetEventsTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    private fun preset(id: Long, productType: Int, isUnlock: Int) =
        FavoriteRemovedEvent(ImagePresetData(presetsId = id, presetsName = "p$id", preview = "", url = "", productType = productType, isUnlock = isUnlock, repKqy = "").apply { downloadTime = 7 })

    private val free = preset(3, 0, 1)
    private val byAd = preset(4, 2, 0)
    private val pro = preset(5, 1, 0)

    /** A camera whose filter menu shows the presets' tab with three presets. */
    private fun camera() = CameraViewModel2(
        SavedStateHandle(), Dispatchers.IO, app, PreferenceStore(app),
        app.component.imageResourceRepository.get() as ImageResourceRepository, object : EffectRepository {},
        app.component.adPreloader.get() as AdsManager, app.component.whiteBalanceRepository.get() as ServiceContainer
    ).apply {
        internalUiState.update {
            it.copy(filterPanel = ImageFilterState2(LazyListState(), listOf(AllPresetSource), {}, AllPresetSource, null, LazyListState(), listOf(free, byAd, pro), {}, null, null, null, null))
        }
    }

    @Test
    fun aFreePresetIsAppliedByItsIdsAndALockedOneAsksForItsUnlock() {
        assertEquals(listOf(EditMenuType, ItemKindToggle, ItemKindAction), listOf(free, byAd, pro).map { it.getIcon() })
        val vm = camera()
        vm.handleSystemEvent(SelectFilterItem(free))
        // The preset's category id is the stored row's categoryId column.
        assertEquals(PresetApply(3, 7), vm.cameraUiState.value.imageFilter!!.selectedItem)
        assertEquals(free, vm.cameraUiState.value.imageFilter!!.resolvedItem)
        vm.handleSystemEvent(SelectFilterItem(pro))
        assertEquals(PresetApply(3, 7), vm.cameraUiState.value.imageFilter!!.selectedItem)
        assertEquals(listOf(SignalInputEvent(SignalHolder(pro))), vm.cameraUiState.value.events)
        // The presets' tab chosen again keeps its list.
        vm.handleSystemEvent(SelectPresetSource(AllPresetSource))
        assertEquals(listOf(free, byAd, pro), vm.cameraUiState.value.imageFilter!!.items)
    }
}
