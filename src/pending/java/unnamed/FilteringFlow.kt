/*
 * Wraps an upstream flow so that each collection wraps the downstream collector in a
 * FilteringCollector built with the skipInitial flag.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow<T>(
    private val upstream: Flow<T>,
    private val skipInitial: Boolean,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(FilteringCollector(collector, skipInitial))
    }
}
