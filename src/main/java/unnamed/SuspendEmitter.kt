package unnamed

import kotlinx.coroutines.flow.FlowCollector

abstract class SuspendEmitter {
    companion object {
        /** Emits [value] to [collector], then aborts by throwing with [owner] as the marker. */
        @JvmStatic
        suspend fun emitSuspending(collector: FlowCollector<Any?>, value: Any?, owner: Any) {
            // The throw comes after emit returns, so the collector always receives value first.
            collector.emit(value)
            throw AbortSignal(owner)
        }
    }
}
