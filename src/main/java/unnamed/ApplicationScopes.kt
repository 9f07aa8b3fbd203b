package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide coroutine scope: it lives as long as the process, and one failure cancels no other job. */
object ApplicationScopes {
    @JvmStatic
    fun create(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
