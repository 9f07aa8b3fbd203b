package unnamed

import com.mellarel.lumefilm.Lume
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up reads of the application that Lume.onCreate waits for: kind 0 whether analytics
 * and crash reporting are to be set up, kind 1 the stored distribution channel.
 */
class LumeChannelCoroutine(
    private val lume: Lume,
    @Suppress("unused") private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> lume.setUpAnalytics()
        else -> lume.channel()
    }
}
