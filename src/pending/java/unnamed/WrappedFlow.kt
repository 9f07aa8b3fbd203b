/*
 * Implements Flow2 by adapting one source object to a collector. caseIndex chooses how source is
 * read: through wrapping collectors over another flow, by running a suspend block, or as a single
 * emission of source itself.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class WrappedFlow(
    private val source: Any,
    private val caseIndex: Int,
) : Flow2 {
    // caseIndex selects how source is turned into emissions for the collector
    override suspend fun collect(collector: FlowCollector2) {
        // caseIndex must match the runtime type of source, or the cast throws.
        when (caseIndex) {
            0 -> {
                val flow = source as FlowTransform2
                val wrapper = MappingCollector(collector, 2)
                flow.collect(wrapper)
            }
            2 -> {
                val fn = source as suspend (FlowCollectorState) -> Unit
                val state = FlowCollectorState(collector, coroutineContext)
                // finally releases the state's interception even when fn throws or is cancelled.
                try {
                    fn(state)
                } finally {
                    state.releaseIntercepted()
                }
            }
            3 -> (source as PreferenceKeyFlow).collect(MappingCollector(collector, 26))
            1 -> {
                collector.emit(source)
            }
            else -> (source as PreferenceKeyFlow).collect(FlowMapCollector(collector, 1))
        }
    }
}
