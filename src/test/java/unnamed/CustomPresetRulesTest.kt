/*
 * Builds an image edit view model on the application's repositories and clicks a custom preset
 * with id 404. It then waits for the view model's coroutines to finish before checking the preset
 * panel, the edits and the undo flag. The wait idles the main looper because Robolectric runs
 * posted main-thread work only when the looper is idled.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.mellarel.lumefilm.data.database.AppDatabase
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The preset panel's custom presets: one that can't be read applies nothing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomPresetRulesTest {
    private val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
    private val viewModel = ImageEditViewModel(
        SavedStateHandle(),
        PreferenceStore(RuntimeEnvironment.getApplication()),
        DefaultArgsBridge(RuntimeEnvironment.getApplication()),
        component.imageResourceRepository.get() as ImageResourceRepository,
        component.userConfigRepository.get() as GalleryStore,
        CameraRepository2(),
        component.workRepository.get() as WorkRepository,
    )

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun aCustomPresetThatCannotBeReadEndsTheLoadingAndLeavesTheEditsAsTheyAre() {
        // A fresh PresetPanelState makes presetPanel non-null for the click and for the !! reads
        // below.
        viewModel._uiState.value = viewModel.uiState.value.copy(presetPanel = PresetPanelState())
        val before = viewModel.uiState.value.editState
        // Right after the click, the panel already marks the custom preset as loading, before any
        // read finishes.
        viewModel.onPresetAction(ClickPreset(CustomPresetItem(ListItemData(404L, "Gone", null))))
        assertEquals(CustomPresetId(404L), viewModel.uiState.value.presetPanel!!.loadingPreset)
        val job = viewModel.viewModelScope.coroutineContext[Job]!!
        val end = System.currentTimeMillis() + 10000
        // Polls every 10 ms until no child job of viewModelScope is active, for at most 10
        // seconds; at the deadline the loop ends anyway and the assertions run on whatever state
        // was reached.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (job.children.any { it.isActive } && System.currentTimeMillis() < end)
        val panel = viewModel.uiState.value.presetPanel!!
        assertEquals(listOf(null, null), listOf(panel.loadingPreset, panel.appliedPreset))
        assertEquals(before, viewModel.uiState.value.editState)
        // canUndo stays false, so the failed load added no undo step.
        assertEquals(false, viewModel.uiState.value.canUndo)
    }
}
