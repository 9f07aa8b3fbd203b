/*
 * Maps each emitted Preferences snapshot to the value stored under key, which is null when absent,
 * and passes that value to the wrapped collector.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreferenceValueFlow(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val key: Preferences.Key<*>,
    @JvmField val index: Int
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val value1 = value.get(key)
        collector.emit(value1)
    }
}
