/*
 * Suspends until the lifecycle is at least STARTED, returning at once if it already is. The
 * observer is removed in finally, so it is detached whether the wait resumes or is cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 当Lifecycle的状态至少为[Lifecycle.State.STARTED]时返回。
 */
suspend fun Lifecycle.whenStateAtLeast() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

    var observer: LifecycleObserver? = null

    try {
        suspendCancellableCoroutine<Unit> {
            val lifecycleObserver = LifecycleStartObserver(it)
            observer = lifecycleObserver
            addObserver(lifecycleObserver)
        }
    } finally {
        observer?.let { removeObserver(it) }
    }
}
