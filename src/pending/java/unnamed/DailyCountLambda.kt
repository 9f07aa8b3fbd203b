/*
 * Runs one of two suspending jobs chosen by the constructor. Mode 0 loads results for a user range
 * on the repository's dispatcher, then either reports the failure or appends the value to the view
 * model's state. Mode 1 bumps a daily counter kept in DataStore preferences. The reset time and
 * the count live under separate keys, and any reset is written before the count is read, so a new
 * day starts again at 1.
 */
package unnamed

import androidx.datastore.preferences.core.PreferencesKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class DailyCountLambda private constructor(
    private val mode: Int,
    private val owner: Any?,
    private val startUserId: Long,
    private val endUserId: Long,
    private val extra: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(
        viewModel: ImageTextViewModel,
        startUserId: Long,
        endUserId: Long,
        studentId: String
    ) : this(0, viewModel, startUserId, endUserId, studentId)

    constructor(counter: PreferenceCounter) : this(1, null, 0L, 0L, counter)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val viewModel = owner as ImageTextViewModel
                val repository = viewModel.repository
                // withContext suspends until the load finishes on repository.dispatcher; result
                // types other than the two handled below are ignored.
                val result = withContext(
                    repository.dispatcher,
                    ImageLoadCoroutine(repository, extra as String, startUserId, endUserId, null)
                )
                when (result) {
                    is RottenFailure ->
                        viewModel.perform(ErrorEvent(result, 22))
                    is Success ->
                        (viewModel.stateHolder.owner as ImageTextStateOwner).state.update {
                            // update retries its lambda until its swap succeeds, so a concurrent
                            // change to state is not lost; the new item goes at the end.
                            it.copy(results = it.results + ResultItem(result.value))
                        }
                }
            }
            else -> {
                val store = (extra as PreferenceCounter).preferences as DataStorePreferences
                val lastResetKey = PreferencesKeys.longKey("pecst")
                val data = PreferenceDataStores.dataStore(store.context).data
                // A missing timestamp counts as 0, so the very first run always resets.
                val lastReset = PreferenceValueFlow(data, lastResetKey, 2).first() as Long? ?: 0L
                val now = System.currentTimeMillis()
                // Reset the counter once a day (in milliseconds) has passed since the last reset
                if (now - lastReset >= 86400000L) {
                    store.putLong("pecst", now)
                    store.putInt("pecc", 0)
                }
                // A missing count is treated as 0, so a stored 4 becomes 5 and none becomes 1.
                val count = TransformedFlow(store.intFlow("pecc"), 3).first() as Int?
                store.putInt("pecc", if (count != null) 1 + count else 1)
            }
        }
    }
}
