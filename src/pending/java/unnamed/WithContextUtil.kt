/*
 * Runs a suspending block on a value with a coroutine context's thread state installed, and
 * restores the earlier state afterwards.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object WithContextUtil {

    suspend fun runWithContext(context: CoroutineContext, value: Any?, threadState: Any?, block: suspend (Any?) -> Any?): Any? {
        val oldState = ThreadContextState.updateThreadContext2(context, threadState)
        try {
            // the block resumes through a continuation that carries the given context
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                block.startCoroutineUninterceptedOrReturn(value, ContextBoundContinuation(continuation, context))
            }
        } finally {
            // This runs when the block returns, throws, or first suspends, so the thread does not
            // keep the installed state past this call.
            ThreadContextState.restoreThreadContext2(context, oldState)
        }
    }
}
