/*
 * Runs at most one page load at a time, guarded by an atomic flag and a mutex, and publishes
 * progress to contentState. The stored boolean for key is checked before and after taking the
 * lock, so no load starts once a previous load has stored false. succeeded runs first, then
 * failed, whose result is stored as the new flag; a false result ends in ReachedEnd.
 */
package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads a page under [lock] unless a load is already running or the stored flag for [key] is false.
 */
suspend fun CoroutineScope.pagedLoad(
    loading: AtomicBoolean,
    dataStoreHelper: PreferenceStore,
    key: String,
    lock: Mutex,
    succeeded: suspend () -> Boolean,
    contentState: MutableStateFlow<LoadStatus>,
    failed: suspend () -> Boolean
) {
    if (!loading.get()) {
        if (dataStoreHelper.booleanPreference(key).first() != false) {
            lock.withLock {
                // Rechecked under the lock because another caller may have finished a load and
                // stored false while this one waited.
                if (!loading.get() &&
                    dataStoreHelper.booleanPreference(key).first() != false
                ) {
                    loading.compareAndSet(false, true)
                    var success = false
                    try {
                        success = succeeded()
                        contentState.value = if (success) LoadingWithContent else LoadingWithoutContent
                        val hasMore = failed()
                        dataStoreHelper.setBoolean(key, hasMore)
                        contentState.value = if (!hasMore) {
                            // succeeded is invoked a second time here to supply the ReachedEnd
                            // value.
                            ReachedEnd(succeeded())
                        } else if (success) {
                            LoadedWithContent
                        } else {
                            LoadedWithoutContent
                        }
                    } catch (throwable: Throwable) {
                        // Throws if the scope is no longer active, so cancellation is not recorded
                        // as a failure state.
                        ensureActive()
                        Log.e("Pagination $key", throwable.toString(), throwable)
                        contentState.value =
                            if (success) FailedWithContent(throwable) else FailedWithoutContent(throwable)
                    } finally {
                        loading.compareAndSet(true, false)
                    }
                }
            }
        }
    }
}
