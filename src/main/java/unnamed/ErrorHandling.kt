/*
 * Runs a collector block; when it throws an exception other than cause, cause is attached as
 * suppressed before rethrowing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object ErrorHandling {
    @JvmStatic
    suspend fun FlowCollector<Any?>.catchAndHandle(
        block: suspend (FlowCollector<Any?>, Throwable?) -> Unit,
        cause: Throwable?,
    ): Unit = try {
        block(this, cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
