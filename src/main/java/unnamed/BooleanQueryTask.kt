package unnamed

import kotlinx.coroutines.flow.first

class BooleanQueryTask(
    private val repository: ImageEntryRepository,
    private val type: Int,
) {

    suspend fun run(): Any? {
        // Type 0 reports whether entries exist, 1 clears and reports false, anything else loads
        // home cards.
        return when (type) {
            0 -> countEntries()
            1 -> clearEntries()
            else -> repository.cardState.value.loadHomeCards()
        }
    }

    private suspend fun countEntries(): Boolean {
        // pending: data (the original counts rows with a read-only query on HomeEntryDao's database)
        // val db = repository.entryStore
        // // Read-only query, run outside a transaction.
        // val count = DBUtil.performSuspending(
        //     (db as HomeEntryDao).database,
        //     true,
        //     false,
        //     LambdaDispatcher(12)
        // ) as Int
        val count = repository.store.observeHomeEntries().first().size
        return count > 0
    }

    private suspend fun clearEntries(): Boolean {
        // pending: data (clearing runs on the repository's dispatcher; its result is discarded)
        // withContext(repository.dispatcher, CoroutineTaskRunner(repository, null, 6))
        return false
    }
}

