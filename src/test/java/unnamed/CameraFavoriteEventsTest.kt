/*
 * Checks how a stored preset is added to and removed from the favourites, and how the two
 * favourites' tabs switch. camera() gives the view model an empty filter panel so imageFilter is
 * non-null. The test stores a downloaded preset through the repository's preset database, toggles
 * it through ChangeFavorite events, and polls until the favourites' list reflects each change.
 */
package unnamed

import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.SavedStateHandle
import com.mellarel.lumefilm.feature.image.data.ImagePresetData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The favourite toggle of a preset (ScrollSyncTask kind 1) and the favourites' tabs. */
@RunWith(RobolectricTestRunner::class)
class CameraFavoriteEventsTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val repository = app.component.imageResourceRepository.get() as ImageResourceRepository

    /**
     * Built from the application component, as in the other camera tests.
     */
    private fun camera() = CameraViewModel2(
        SavedStateHandle(), Dispatchers.IO, app, PreferenceStore(app), repository, (org.robolectric.RuntimeEnvironment.getApplication() as unnamed.BaseApplication).component.userConfigRepository.get() as unnamed.GalleryStore, object : EffectRepository {},
        app.component.adPreloader.get() as AdsManager, app.component.whiteBalanceRepository.get() as ServiceContainer
    ).apply {
        // Without a filter panel, imageFilter is null and the tab events have nothing to act on.
        internalUiState.update {
            it.copy(filterPanel = ImageFilterState2(LazyListState(), emptyList<Any>(), {}, null, null, LazyListState(), null, {}, null, null, null, null))
        }
    }

    /**
     * Up to 200 polls 20 ms apart, about four seconds. It returns the result so the caller can
     * assert.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun aPresetIsFavouredAndUnfavouredAndTheTabsSwitchBetweenTheTwoFavourites() {
        val presets = repository.presetDatabase.get()
        // The downloadTime of 1 shows up as the second value of PresetApply below.
        val stored = ImagePresetData(presetsId = 3, presetsName = "Warm film", preview = "", url = "", repKqy = "").apply { downloadTime = 1 }
        runBlocking { presets.upsertPresets(listOf(stored)) }
        val vm = camera()
        // Choosing the filter favourite switches to the presets' favourites.
        vm.handleSystemEvent(SwitchFavorite(FilterFavoriteItem))
        assertEquals(PresetFavoriteItem, vm.cameraUiState.value.imageFilter!!.selectedCategory)
        // Toggling the stored row, wrapped as a list item, adds it to the favourites.
        vm.handleSystemEvent(ChangeFavorite(FavoriteRemovedEvent(stored)))
        // The favourite presets' list shows the preset, marked as a favourite, with its category.
        assertTrue(waitFor { vm.cameraUiState.value.imageFilter!!.items?.size == 1 })
        val favourite = vm.cameraUiState.value.imageFilter!!.items!!.single() as FavoriteRemovedEvent
        assertEquals(3L, favourite.snapshot.presetsId)
        assertTrue(favourite.isSelected())
        // PresetApply(3, 1): the preset id and the downloadTime set above.
        assertEquals(PresetApply(3, 1), favourite.toEffect())
        assertTrue(runBlocking { presets.findPreset(3) }!!.downloaded)
        // Toggled again from the favourites, it leaves them.
        vm.handleSystemEvent(ChangeFavorite(favourite))
        assertTrue(waitFor { vm.cameraUiState.value.imageFilter!!.items?.isEmpty() == true })
        assertNull(runBlocking { presets.findFavoritePreset(3) })
        // Choosing the presets' favourite switches back to the filters' tab.
        vm.handleSystemEvent(SwitchFavorite(PresetFavoriteItem))
        assertEquals(FilterFavoriteItem, vm.cameraUiState.value.imageFilter!!.selectedCategory)
    }
}
