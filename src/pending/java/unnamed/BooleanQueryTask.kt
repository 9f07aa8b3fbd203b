package unnamed

import androidx.room.util.DBUtil
import com.mellarel.lumefilm.feature.home.data.HomeEntryDao
import kotlinx.coroutines.withContext

class BooleanQueryTask(
    private val repository: QueryRepository,
    private val type: Int,
) {

    suspend fun run(): Any? {
        // Type 0 reports whether entries exist, 1 clears and reports false, anything else loads
        // home cards.
        return when (type) {
            0 -> countEntries()
            1 -> clearEntries()
            else -> (repository.cardState.value as HomeCardApi).loadHomeCards()
        }
    }

    private suspend fun countEntries(): Boolean {
        val db = repository.entryStore
        // Read-only query, run outside a transaction.
        val count = DBUtil.performSuspending(
            (db as HomeEntryDao).database,
            true,
            false,
            LambdaDispatcher(12)
        ) as Int
        return count > 0
    }

    private suspend fun clearEntries(): Boolean {
        // Clearing runs on the repository's dispatcher; its result is discarded.
        withContext(repository.dispatcher, CoroutineTaskRunner(repository, null, 6))
        return false
    }
}
