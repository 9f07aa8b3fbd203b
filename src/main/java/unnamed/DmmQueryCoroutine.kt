/*
 * Runs one MediaStoreSource load as a suspend block, loading images for mode 0 and videos for any
 * other mode. On any failure it cancels the given scope and logs under a mode-specific tag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class DmmQueryCoroutine(
    private val source: MediaStoreSource,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (mode) {
                0 -> source.loadImages()
                else -> source.loadVideos()
            }
        } catch (e: Throwable) {
            scope.cancel()
            AdLogger.logError(if (mode == 0) "DMM queryImages" else "DMM queryVideos", e)
        }
    }
}
