package unnamed

import androidx.room.util.performSuspending
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Loads ImageTextStyle with the specified id:
 * 1. Queries from local database and returns if found
 * 2. Fetches text styles if not found
 * 3. Queries from local database again
 * 3.1 If found, returns it
 * 3.2 If not found and the fetch returned true, fetches once again
 * 4. Returns a failure if not found after a fetch that returned false
 * Exceptions are returned as failures once the scope is checked to be active.
 */
suspend fun ImageResourceRepository.loadImageTextStyle(
    scope: CoroutineScope, styleId: Long, minNotificationTime: Long
): Any {
    try {
        queryTextStyle(styleId)?.let { return LoadSuccess(it.toTextStyle()) }
        // Fetches again only while the fetch returns true; after a false fetch, one last query
        // decides the result.
        do {
            val shouldRetry = fetchTextStyles(minNotificationTime)
            queryTextStyle(styleId)?.let { return LoadSuccess(it.toTextStyle()) }
        } while (shouldRetry)
        return LoadFailure("Unable to find $styleId in $minNotificationTime")
    } catch (e: Exception) {
        // Rethrows if the scope was cancelled, so cancellation propagates instead of becoming a
        // LoadFailure.
        scope.ensureActive()
        return LoadFailure(e)
    }
}

/**
 * A null result means the style is not stored locally.
 */
private suspend fun ImageResourceRepository.queryTextStyle(styleId: Long) =
    performSuspending(
        textStyleDatabase.get().database, true, false, DaoQuery(styleId, 8)
    ) as ImageTextStyleData?
