package unnamed

/**
 * add/remove favorite task
 */
class ScrollSyncTask(val owner: CameraViewModel2, val source: CaptureInfo, val kind: Int) {
    /**
     * Kind 0 needs an ImageFilterItem2 source and any other kind needs a FavoriteRemovedEvent. A
     * mismatch throws ClassCastException.
     */
    suspend fun run() {
        when (kind) {
            0 -> {
                val repository = owner.repository
                val captureInfo = (source as ImageFilterItem2).item
                // Passes the negated favorite flag, so the task toggles it. The last argument is 0
                // here and 1 for every other kind.
                CoroutineLauncher.runInContext(repository.scope, SettingsInitializer(repository, captureInfo.id, !captureInfo.favorite, null, 0))
            }
            else -> {
                val repository2 = owner.repository
                val entity = (source as FavoriteRemovedEvent).snapshot
                CoroutineLauncher.runInContext(repository2.scope, SettingsInitializer(repository2, entity.id, !entity.favorite, null, 1))
            }
        }
    }
}
