/*
 * Flips a favourite flag by running a SettingsInitializer as the withContext block on the
 * repository's own dispatcher. Kind 0 treats the source as a capture item keyed by its id, and any
 * other kind treats it as a preset row keyed by presetsId.
 */
package unnamed

import kotlinx.coroutines.withContext

/**
 * add/remove favorite task
 */
class ScrollSyncTask(val owner: CameraViewModel2, val source: FavoriteEvent, val kind: Int) {
    /**
     * The cast below must match kind, or it throws ClassCastException; run suspends until the
     * block finishes.
     */
    suspend fun run() {
        when (kind) {
            0 -> {
                val repository = owner.imageResourceRepository
                val captureInfo = (source as ImageFilterItem2).item
                // Passes the negation of the current flag, so a favourite item is unfavourited;
                // the last argument, 0, marks this as the capture-item case.
                withContext(repository.dispatcher, SettingsInitializer(repository, captureInfo.id, !captureInfo.favorite, null, 0))
            }
            else -> {
                val repository2 = owner.imageResourceRepository
                // A preset's row keeps its favourite flag in downloaded.
                val entity = (source as FavoriteRemovedEvent).snapshot
                // Same toggle, keyed by presetsId and marked with 1 for the preset case.
                withContext(repository2.dispatcher, SettingsInitializer(repository2, entity.presetsId, !entity.downloaded, null, 1))
            }
        }
    }
}
