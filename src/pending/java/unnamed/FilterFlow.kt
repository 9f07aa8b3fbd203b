/*
 * Wraps a source flow so each collection passes its items through an ItemFilterCollector, built
 * from the stored settings, before they reach the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterFlow<T>(val init: SourceFlow<T>,
                    val filterEnabled: Boolean,
                    val inverted: Boolean,
                    val filterParams: MediaStoreSource<T>,
                    val query: String,
                    val distinct: Boolean) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Built anew on every collect call, so separate collections share no collector state.
        val filterCollector = ItemFilterCollector<T>(
            collector,
            filterEnabled,
            inverted,
            filterParams,
            query,
            distinct
        )
        init.collect(filterCollector)
    }
}
