package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** Where a paged source stands: what pagedLoad last set, Initial before any load. */
sealed interface LoadStatus {
    data object Initial : LoadStatus
}

data object LoadingWithContent : LoadStatus

data object LoadingWithoutContent : LoadStatus

data object LoadedWithContent : LoadStatus

data object LoadedWithoutContent : LoadStatus

/** No further page; hasContent tells whether rows are stored. */
data class ReachedEnd(val hasContent: Boolean) : LoadStatus

data class FailedWithContent(val error: Throwable) : LoadStatus

data class FailedWithoutContent(val error: Throwable) : LoadStatus

/**
 * A catalogue list read from lume.db ([flow]) that fills itself from the backend page by page:
 * [items] loads the next page, [loader] starts over (after [PagedSourceFactory.create]'s clear, or
 * again after a failure).
 */
class PagedSource<T>(
    val flow: Flow<List<T>>,
    val loadStatus: StateFlow<LoadStatus>,
    val items: () -> Unit,
    val loader: () -> Unit,
)

object PagedSourceFactory {
    /**
     * [refresh] tells whether rows are stored, [append] fetches and stores the next page and tells
     * whether more follow; the answer is kept under [key] in [store], so a list that reached its
     * end is not fetched again until it is cleared. The first collection of the flow loads the
     * first page.
     */
    fun <T> create(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        store: PreferenceStore,
        key: String,
        refresh: suspend () -> Boolean,
        append: suspend () -> Boolean,
        rows: Flow<List<T>>,
        clear: (suspend () -> Unit)? = null,
    ): PagedSource<T> {
        val status = MutableStateFlow<LoadStatus>(LoadStatus.Initial)
        val loading = AtomicBoolean(false)
        val lock = Mutex()
        val loadMore = { scope.launch(dispatcher) { pagedLoad(loading, store, key, lock, refresh, status, append) }; Unit }
        val startOver = {
            scope.launch(dispatcher) {
                if (clear != null) {
                    clear()
                    store.setBoolean(key, null)
                }
                pagedLoad(loading, store, key, lock, refresh, status, append)
            }
            Unit
        }
        val flow = rows.onStart { if (status.value == LoadStatus.Initial) loadMore() }
        return PagedSource(flow, status, loadMore, startOver)
    }
}
