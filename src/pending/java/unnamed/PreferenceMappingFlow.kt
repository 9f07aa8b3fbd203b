/*
 * Collects the upstream preference flow through a collector chosen by mapKind. Kinds 0 to 4 use
 * MappingCollector with a fixed selector, and any other kind uses FlowMapCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceMappingFlow(
    private val upstream: PreferenceKeyFlow,
    private val mapKind: Int
) : Flow<Any?> {
    override suspend fun collect(getCollector: FlowCollector<Any?>) {
        // A new wrapping collector is built on every collect call, so separate collections share
        // no collector state; for example, mapKind 2 wraps with selector 27.
        when (mapKind) {
            0 -> upstream.collect(MappingCollector(getCollector, 24))
            1 -> upstream.collect(MappingCollector(getCollector, 25))
            2 -> upstream.collect(MappingCollector(getCollector, 27))
            3 -> upstream.collect(MappingCollector(getCollector, 28))
            4 -> upstream.collect(MappingCollector(getCollector, 29))
            else -> upstream.collect(FlowMapCollector(getCollector, 0))
        }
    }
}
