/*
 * Runs a suspending check, then records its outcome in events based on the stored boolean
 * preference for key.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

internal class CheckAndRelayLambda(
    private val block: suspend () -> Boolean,
    private val repository: SettingsStore2,
    private val key: String,
    private val events: MutableStateFlow<Any?>,
    private val onFallback: () -> Unit,
) {
    suspend operator fun invoke() {
        val result = block()
        val adsFreeFlag = repository.booleanPreference(key).first()
        if (adsFreeFlag) {
            // compareAndSet(null, …) keeps only the first recorded outcome. When the flag is set,
            // a false result calls onFallback instead.
            if (result) events.compareAndSet(null, FlagTrue)
            else onFallback()
        } else {
            events.compareAndSet(null, DoneState(result))
        }
    }
}
