/*
 * Builds a camera view model over the application's repositories and puts a chosen filter-menu
 * effect into its filter panel state. It then feeds the model a taken-media event for a one-byte
 * temporary file and returns what Robolectric's log captured under the Analytics tag. Each
 * assertion therefore checks the save-time entries produced by one effect kind and one media type.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File

/** What a saved shot logs of the filter menu's choice: a filter, a preset of the catalogue or a custom preset. */
@RunWith(RobolectricTestRunner::class)
class CameraSaveAnalyticsTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    private fun savedWith(effect: FilterEffect, mediaType: MediaType3): List<String> {
        val vm = CameraViewModel2(
            SavedStateHandle(), Dispatchers.IO, app, PreferenceStore(app),
            app.component.imageResourceRepository.get() as ImageResourceRepository, app.component.userConfigRepository.get() as GalleryStore,
            object : EffectRepository {}, app.component.adPreloader.get() as AdsManager, app.component.whiteBalanceRepository.get() as ServiceContainer
        )
        // The effect is the eleventh argument of the panel state; every other argument is an empty
        // list state, an empty list, a no-op lambda or null.
        vm.internalUiState.update {
            it.copy(filterPanel = ImageFilterState2(LazyListState(), emptyList<Any>(), {}, null, null, LazyListState(), null, {}, null, null, effect, null))
        }
        val file = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1)) }
        // The log is cleared just before the event, so only lines written while this capture is
        // handled are returned.
        ShadowLog.clear()
        vm.handleSystemEvent(TakenMedia(mediaType, file.path, 4, 3, 0f, false, false, false, 0L, 0x310))
        // Only lines containing save_filter or save_presets are kept, so other analytics lines
        // from the same save do not affect the comparison.
        return ShadowLog.getLogsForTag("Analytics").map { it.msg }.filter { "save_filter" in it || "save_presets" in it }
    }

    @Test
    fun theSavedShotLogsItsFilterOrPresetByKindAndMode() {
        // A plain filter on a picture gives one shooting_ line carrying id 11. A catalogue preset
        // on a video gives a record_ line plus an origin line marked official. A custom preset on
        // a live photo gives only the origin line marked custom.
        assertEquals(listOf("shooting_save_filter: 11"), savedWith(Selection2(11, 1), MediaType3.Picture))
        assertEquals(
            listOf("record_save_presets: 3", "realtime_shoot_save_presets_origin: official"),
            savedWith(PresetApply(3, 1), MediaType3.Video)
        )
        assertEquals(listOf("realtime_shoot_save_presets_origin: custom"), savedWith(SelectionId(7), MediaType3.LivePhoto))
    }
}
