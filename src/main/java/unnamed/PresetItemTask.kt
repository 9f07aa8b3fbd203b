package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0: turns the favourite of the catalogue preset [item] on or off in lume.db (the preset's
 * favourite flag is its model's `downloaded`, read from the favorite column); the favourites list
 * and the preset's own row follow the tables.
 */
class PresetItemTask(
    private val viewModel: ImageEditViewModel,
    private val item: PresetEntityItem,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entity = item.entity
        viewModel.presetRepository.presetDatabase.get().updateFavorite(entity.presetId, !entity.downloaded)
    }
}
