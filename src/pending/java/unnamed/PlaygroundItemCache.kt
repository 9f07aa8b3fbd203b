/*
 * Loads a frame's details by id and caches successful results in an LRU cache. Errors are returned
 * without being cached, so the next call for that id loads again.
 */
package unnamed

import androidx.collection.LruCache
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameLoader
import kotlinx.coroutines.withContext

class PlaygroundItemCache(
    private val pageApi: PageApi,
    private val dataSource: PlaygroundRepository
) {
    /**
     * Every entry counts as one, so at most two ids are kept. Adding a third id evicts the least
     * recently used one.
     */
    private val cache = LruCache<Long, CacheEntry>(2)

    suspend fun loadItem(id: Long): ActionResult<FrameState> {
        val cached = cache[id]
        when (cached) {
            is CacheEntry.Loaded -> {
                return ActionResult.ImageLoadSuccess(cached.detail)
            }
            is CacheEntry.Loading -> {
                // Waits for the in-flight load, then runs the lookup again to read whatever entry
                // it left.
                cached.deferred.await()
                return loadItem(id)
            }
            null -> {
                // The frame loader runs on the repository's IO dispatcher.
                val result = withContext(
                    dataSource.dispatcherProvider.io(),
                    PlaygroundFrameLoader(dataSource, id, null)
                )

                when (result) {
                    is ActionResult.ImageLoadSuccess -> {
                        cache.put(id, CacheEntry.Loaded(result.value))
                        return result
                    }
                    is ActionResult.ImageLoadError -> {
                        return result
                    }
                }
            }
        }
    }
}
