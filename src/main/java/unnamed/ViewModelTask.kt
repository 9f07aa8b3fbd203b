package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Kind 5: the preset panel's custom presets' category: the user's saved presets (user configs,
 * newest first) become the listed items while the category is selected, following the table.
 */
class ViewModelTask(
    private val viewModel: ImageEditViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsRepository.observeConfig().collect { configs ->
            val items = configs.map { CustomPresetItem(it) }
            viewModel._uiState.update { it.copy(presetPanel = it.presetPanel?.copy(presetItems = items)) }
        }
    }
}
