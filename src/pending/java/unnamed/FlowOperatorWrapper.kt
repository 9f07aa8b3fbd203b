/*
 * Serves as several flow operators in one class, picking the behaviour by tag and reading arg as
 * that operator's parameter. Tags 0, 4, 5 and all others wrap the collector in a
 * TimedValueTransform with arg as its state. Tag 1 runs a completion action, tag 2 passes errors
 * to a handler, and tag 3 retries while a predicate agrees.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlin.coroutines.coroutineContext

class FlowOperatorWrapper(
    val upstream: Flow<Any?>,
    val arg: Any?,
    val tag: Int,
) : Flow<Any?> {
    public override suspend fun collect(collector: FlowCollector2<Any?>) {
        when (tag) {
            0 -> upstream.collect(
                TimedValueTransform(
                    tag = 0,
                    upstream = collector,
                    state = arg as MutableState<*>
                )
            )

            1 -> {
                // The casts on arg are unchecked, so an arg of the wrong type fails only when
                // collection starts.
                val action = arg as suspend FlowCollector2<Any?>.(Throwable?) -> Unit
                try {
                    upstream.collect(collector)
                } catch (throwable: Throwable) {
                    // The action is run with the error, and the original throwable is then
                    // rethrown so downstream still sees the failure.
                    ErrorHandling.catchAndHandle(ErrorWrapper(throwable), action, throwable)
                    throw throwable
                }
                // Runs the completion action once the upstream finished normally.
                val checkedCollector = CheckedCollector(collector, coroutineContext)
                try {
                    checkedCollector.action(null)
                } finally {
                    checkedCollector.releaseIntercepted()
                }
            }

            2 -> {
                // collectSafely returns the error instead of throwing it. After the handler runs,
                // the error is not rethrown.
                val throwable2: Throwable? = FlowCollectors.collectSafely(upstream as SourceFlow, collector)
                if (throwable2 != null) {
                    (arg as suspend FlowCollector2<Any?>.(Throwable) -> Unit)(collector, throwable2)
                }
            }

            3 -> {
                // attempt starts at 0. The first failure passes 0, and if the predicate returns
                // true the whole upstream is collected again and the next failure passes 1.
                var attempt = 0L
                var shallRetry: Boolean
                // Collects again as long as the predicate asks for another attempt.
                do {
                    shallRetry = false
                    val throwable = FlowCollectors.collectSafely(upstream, collector)
                    if (throwable != null) {
                        if ((arg as suspend FlowCollector2<Any?>.(Throwable, Long) -> Boolean)(collector, throwable, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            // Once the predicate refuses, the last error propagates.
                            throw throwable
                        }
                    }
                } while (shallRetry)
            }

            4 -> upstream.collect(
                TimedValueTransform(
                    tag = 4,
                    upstream = collector,
                    state = arg as Density
                )
            )

            5 -> (upstream as SafeFlow).collect(
                TimedValueTransform(
                    tag = 5,
                    upstream = collector,
                    state = arg as EffectState
                )
            )

            else -> (upstream as SafeFlow).collect(
                TimedValueTransform(
                    tag = 6,
                    upstream = collector,
                    state = arg as SuspendLookup
                )
            )
        }
    }
}
