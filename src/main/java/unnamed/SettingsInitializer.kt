package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the favourite flag of a catalogue item in lume.db: kind 0 the filter [id] (its copy in
 * FavoriteImageFilter), kind 1 the preset [id] (its copy in FavoriteImagePreset).
 */
class SettingsInitializer(
    private val repository: ImageResourceRepository,
    private val id: Long,
    private val favorite: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> repository.filterDatabase.get().refreshFilters(id, favorite)
            else -> repository.presetDatabase.get().updateFavorite(id, favorite)
        }
    }
}
