/*
 * Wraps a downstream FlowCollector: each value either must pass a suspend check before it is
 * forwarded, or first runs a side action and is then forwarded. The constructor that is called
 * fixes the mode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Mode 0 emits while the predicate holds and aborts otherwise; any other mode runs the action, then emits.
class FilteringCollector private constructor(
    val mode: Int,
    val action: suspend (Any?) -> Any?,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Any?) : this(1, action, downstream)

    constructor(predicate: suspend (Any?) -> Any?, downstream: FlowCollector<Any?>) : this(0, predicate, downstream)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                if (action(value) as Boolean) {
                    downstream.emit(value)
                } else {
                    // The failing value is never emitted, and the thrown signal carries this
                    // instance.
                    throw AbortSignal(this)
                }
            }

            else -> {
                action(value)
                downstream.emit(value)
            }
        }
    }
}
