package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Kind 29: imports the reference image of [ImportReferenceImage] into the editor ([first]). The
 * picture is loaded for the preview's size and its LAB statistics become the edit's reference
 * colour, in place of a catalogue filter; the colour and light weights last used with the same
 * statistics come back. The import is one history step. A picture that can't be decoded changes
 * nothing. Kind 26 applies the preset [first] in the editor ([second]): PresetApplyTask. Kind 28
 * turns the favourite of the filter [second] (a FilterEntityItem) on or off in lume.db: the
 * favourites list and the filter's own row follow the tables.
 */
class PairTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 26) {
            PresetApplyTask.apply(scope, first as PresetId, second as ImageEditViewModel)
            return
        }
        if (kind == 28) {
            val entity = (second as FilterEntityItem).entity
            (first as ImageEditViewModel).presetRepository.filterDatabase.get().refreshFilters(entity.id, !entity.favorite)
            return
        }
        val viewModel = first as ImageEditViewModel
        val action = second as ImportReferenceImage
        val size = viewModel.previewSize
        val bitmap = viewModel.analytics.load(action.path, size.width, size.height) ?: return
        val palette = withContext(Dispatchers.Default) { ColorStatistics.labStatistics(bitmap) }.toList()
        // commitFilterEdit remembers the weights as Offset(colorWeight, lightWeight).
        val weights: Offset? = viewModel.referenceOffsets[palette]
        val reference = if (weights != null) {
            ReferenceColor(palette, colorWeight = weights.x, lightWeight = weights.y, colorLevel = weights.x, lightLevel = weights.y)
        } else {
            ReferenceColor(palette)
        }
        viewModel._uiState.update { value ->
            val editState = value.editState.copy(filter = null, referenceColor = reference)
            val presetPanel = value.presetPanel
            value.copy(
                editState = editState,
                appliedEdits = ImageEditViewModel.editEntriesOf(editState),
                filterPanel = value.filterPanel?.copy(selectedFilter = null),
                presetPanel = if (presetPanel != null && presetPanel.appliedEditState != editState) {
                    presetPanel.copy(appliedPreset = null, appliedEditState = null)
                } else {
                    presetPanel
                },
                referenceImageUri = action.path,
            )
        }
        viewModel.renderPreview()
        viewModel.addState()
    }
}
