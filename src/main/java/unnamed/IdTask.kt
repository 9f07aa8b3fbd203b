package unnamed

import androidx.room.util.performSuspending
import com.mellarel.lumefilm.feature.image.data.ImageFilterData
import com.mellarel.lumefilm.feature.image.data.ImageFilterDetailData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import net.lingala.zip4j.ZipFile

/**
 * Kind 3: applies the catalogue filter [id] chosen in the panel. Its row is read from lume.db
 * (ImageFilter by filterId), its effects from its pack; the intensity and offset last used with
 * it come back, and the choice becomes one history step. A filter no longer stored only ends the panel's loading.
 */
class IdTask(
    @Suppress("unused") private val kind: Int,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val viewModel: ImageEditViewModel,
    private val selection: FilterIdSelection,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val database = viewModel.presetRepository.filterDatabase.get().database
        val row = performSuspending(database, true, false, RoomQueryFunction(id, 17)) as ImageFilterData?
        val state = viewModel._uiState
        if (row == null) {
            state.update { it.copy(filterPanel = it.filterPanel?.copy(loadingFilter = null)) }
            return
        }
        // The filter's effects from its pack, as the camera reads them, for the preview's render;
        // a pack that can't be fetched or read gives none.
        val effects = runCatching {
            val zipFile = ZipFile(viewModel.presetRepository.pathResolver.fetch(row.url))
            zipFile.readConfig(ImageFilterDetailData::class.java)?.let { ImageResourceRepository.buildFilterEffects(it, zipFile, "") }
        }.getOrNull().orEmpty()
        val filter = EditFilter(row.filterId, selection.groupId, row.filterName, filterEffect = effects)
        val intensity = viewModel.filterIntensities.getOrDefault(id, filter.defaultIntensity)
        val offset = viewModel.filterOffsets[id]
        state.update { value ->
            val editState = value.editState.copy(
                filter = filter,
                filterIntensity = intensity,
                filterOffsetX = offset?.x ?: 0.0f,
                filterOffsetY = offset?.y ?: 0.0f,
            )
            val presetPanel = value.presetPanel
            value.copy(
                editState = editState,
                appliedEdits = ImageEditViewModel.editEntriesOf(editState),
                filterPanel = value.filterPanel?.copy(loadingFilter = null),
                presetPanel = if (presetPanel != null && presetPanel.appliedEditState != editState) {
                    presetPanel.copy(appliedPreset = null, appliedEditState = null)
                } else {
                    presetPanel
                },
            )
        }
        viewModel.renderPreview()
        viewModel.addState()
    }
}
