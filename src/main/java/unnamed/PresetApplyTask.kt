package unnamed

import com.mellarel.lumefilm.feature.image.data.ImagePresetDetailData
import com.mellarel.lumefilm.feature.image.data.ImagePresetLoader
import com.mellarel.lumefilm.feature.image.data.toEditState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * PairTask kind 26: applies the preset chosen in the editor's preset panel. A catalogue preset's
 * pack is opened by ImagePresetLoader (from lume.db, else fetched from presets/detail) and its
 * filter and adjustments become the edits, as one history step; the panel remembers the edit the
 * preset made. A pack that can't be read ends the panel's loading and leaves no preset applied.
 * Custom presets are applied from their list (pending: image-editor).
 */
object PresetApplyTask {
    suspend fun apply(scope: CoroutineScope, preset: PresetId, viewModel: ImageEditViewModel) {
        val state = viewModel._uiState
        val result = if (preset is OfficialPresetId) {
            with(ImagePresetLoader(null, viewModel.presetRepository, preset.id)) { scope.load() }
        } else {
            null
        }
        val config = (result as? Success)?.value as? ImagePresetDetailData
        if (config == null) {
            state.update { it.copy(presetPanel = it.presetPanel?.copy(loadingPreset = null, appliedPreset = null)) }
            return
        }
        viewModel.restoreEditState(config.toEditState(ImageEditViewModel.snapshotEditState(state.value)))
        viewModel.addState()
        state.update { value ->
            value.copy(
                presetPanel = value.presetPanel?.copy(
                    loadingPreset = null,
                    appliedEditState = ImageEditViewModel.snapshotEditState(value),
                )
            )
        }
    }
}
