/*
 * Wraps a preferences flow so that each collection feeds every upstream snapshot into a
 * PreferenceValueFlow collector.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceKeyFlow(
    private val getCollector: Flow<Preferences>,
    private val key: Preferences.Key<*>,
    private val valueKind: Int
) : Flow<Any?> {
    /**
     * Inside this method, this.getCollector is the upstream Flow and the bare getCollector is the
     * downstream collector parameter.
     */
    override suspend fun collect(getCollector: FlowCollector<Any?>) {
        this.getCollector.collect(
            PreferenceValueFlow(
                getCollector,
                key,
                valueKind
            )
        )
    }
}
