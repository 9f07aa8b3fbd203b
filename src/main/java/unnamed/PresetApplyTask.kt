package unnamed

import com.mellarel.lumefilm.feature.image.data.ImagePresetLoader
import com.mellarel.lumefilm.feature.image.data.presetAppliedTo
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigDetail
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository
import com.mellarel.lumefilm.feature.image.data.userconfig.textItems
import com.mellarel.lumefilm.feature.image.data.userconfig.toEditState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * PairTask kind 26: applies the preset chosen in the editor's preset panel. A catalogue preset's
 * pack is opened by ImagePresetLoader (from lume.db, else fetched from presets/detail) and its
 * filter, adjustments and HSL become the edits, as one history step; the panel remembers the edit the
 * preset made. A pack that can't be read ends the panel's loading and leaves no preset applied.
 * A custom preset (the user's saved config, read through UserConfigRepository) gives its filter
 * with its intensity, its adjustments and its texts (UserConfigDetail.toEditState), as its deep link does.
 */
object PresetApplyTask {
    suspend fun apply(scope: CoroutineScope, preset: PresetId, viewModel: ImageEditViewModel) {
        val state = viewModel._uiState
        val current = ImageEditViewModel.snapshotEditState(state.value)
        val edits = if (preset is OfficialPresetId) {
            val result = with(ImagePresetLoader(null, viewModel.presetRepository, preset.id)) { scope.load() }
            ((result as? Success)?.value as? EditState)?.presetAppliedTo(current)
        } else {
            val result = (viewModel.settingsRepository as UserConfigRepository).loadUserConfig((preset as CustomPresetId).id)
            ((result as? Success)?.value as? UserConfigDetail)?.let { it.toEditState(current, it.textItems(viewModel.presetRepository, scope)) }
        }
        if (edits == null) {
            state.update { it.copy(presetPanel = it.presetPanel?.copy(loadingPreset = null, appliedPreset = null)) }
            return
        }
        viewModel.restoreEditState(edits)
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
