package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The crash handler's report (ContextFilterFunction's error kind builds it as kind 17, the only
 * kind): writes the uncaught error with its stack trace to the app's log, the files that "share
 * log" sends. The coroutine starts it with the scope and its completion; it does not suspend.
 */
class ErrorReportBlock(
    context: Context,
    private val error: Throwable,
    completion: Continuation<*>?,
    kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        AdLogger.logError("UncaughtException", error)
        return Unit
    }
}
