/*
 * Runs one suspend step chosen by the index given at construction, against the repository's
 * databases, settings store and filter API. Count-check branches return whether a query result is
 * above zero. Clear branches edit settings and then run a database write. Fetch branches return
 * API lists. Store branches build a second instance with the fetch index, hand it to
 * ApiResponseUtils.retryWithDelay, and insert the returned list in one transaction. Because of
 * this the pairs 8→7, 15→14 and 19→18 must stay in step.
 */
package unnamed

import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

/**
 * Suspend block chosen by [caseIndex]; each index runs one query, clean-up or
 * fetch against the repository's databases, settings or API.
 */
class CacheCheckLambda(
    private val repository: ImageResourceRepository,
    private val caseIndex: Int
) : suspend () -> Any? {

    /**
     * Delegates to invokeSuspend, so an instance can be passed wherever a suspend () -> Any? is
     * expected, as the store branches do with new instances.
     */
    override suspend fun invoke(): Any? = invokeSuspend()

    /**
     * The result type depends on the branch. It is a Boolean for count checks, Unit for clears,
     * the API's return for fetches, and false after a store or refresh.
     */
    suspend fun invokeSuspend(): Any? = when (caseIndex) {
        // The result must be a Number. A count of 0 gives false, 5 gives true, and any non-numeric
        // result throws ClassCastException.
        0 -> {
            val holder = repository.presetDatabase.get() as DatabaseHolder
            (performSuspending(holder.database, true, false,
                ImageDbAction(21)) as Number).toInt() > 0
        }
        // The settings edit runs before the database write. The flags passed to Room's
        // performSuspending mark this write call as writable and transactional, unlike the
        // read-only checks.
        1 -> {
            (repository.settings as SettingsStore).edit(ImageDbAction(29))
            val holder = repository.presetDatabase.get() as DatabaseHolder
            performSuspending(holder.database, false, true,
                ImageDbAction(16))
            Unit
        }
        2 -> {
            val writer = repository.filterDatabase.get() as FilterDatabaseWriter
            (performSuspending(writer.database, true, false,
                ImageDbAction(3)) as Number).toInt() > 0
        }
        3 -> {
            val holder = repository.presetDatabase.get() as DatabaseHolder
            (performSuspending(holder.database, true, false,
                ImageDbAction(20)) as Number).toInt() > 0
        }
        4 -> {
            val dao = repository.cacheDatabase.get() as ImageTextFontDao
            (performSuspending(dao.database, true, false,
                ImageTextDatabaseQuery(10)) as Number).toInt() > 0
        }
        5 -> {
            val holder = repository.textStyleDatabase.get() as LutDbRef
            (performSuspending(holder.database, true, false,
                ImageTextDatabaseQuery(16)) as Number).toInt() > 0
        }
        6 -> {
            val writer = repository.filterDatabase.get() as FilterDatabaseWriter
            (performSuspending(writer.database, true, false,
                FilterDbAction(29)) as Number).toInt() > 0
        }
        7 -> {
            // Case 8 reuses this branch through a separate instance rather than calling the API
            // itself.
            repository.getFilterApi().getFilterCategories()
        }
        8 -> {
            // The cast is unchecked for element type, and any non-list result throws here before
            // the database is touched.
            val list = ApiResponseUtils.retryWithDelay(3, CacheCheckLambda(repository, 7)) as List<*>
            val writer = repository.filterDatabase.get() as FilterDatabaseWriter
            // Running the insert through performInTransactionSuspending makes the whole list
            // commit or roll back together.
            performInTransactionSuspending(writer.database,
                InsertFilterCallable(writer, list, null, 0))
            // The return is false even when rows were stored, so callers cannot read success from
            // it.
            false
        }
        9 -> {
            (repository.settings as SettingsStore).edit(ImageTextDatabaseQuery(0))
            val writer = repository.filterDatabase.get() as FilterDatabaseWriter
            performSuspending(writer.database, false, true,
                FilterDbAction(28))
            Unit
        }
        10 -> {
            val holder = repository.presetDatabase.get() as DatabaseHolder
            (performSuspending(holder.database, true, false,
                ImageDbAction(17)) as Number).toInt() > 0
        }
        11 -> {
            // Delegates entirely to repository.refreshData and then reports false.
            repository.refreshData()
            false
        }
        12 -> {
            (repository.settings as SettingsStore).edit(ImageTextDatabaseQuery(1))
            val holder = repository.presetDatabase.get() as DatabaseHolder
            performSuspending(holder.database, false, true,
                ImageDbAction(16))
            Unit
        }
        13 -> {
            val dao = repository.cacheDatabase.get() as ImageTextFontDao
            (performSuspending(dao.database, true, false,
                ImageTextDatabaseQuery(8)) as Number).toInt() > 0
        }
        14 -> {
            repository.getFilterApi().getTextFontCategories()
        }
        15 -> {
            // Index 14 fetches text font categories, which are stored into the cache database
            // below.
            val list = ApiResponseUtils.retryWithDelay(3, CacheCheckLambda(repository, 14)) as List<*>
            val dao = repository.cacheDatabase.get() as ImageTextFontDao
            performInTransactionSuspending(dao.database,
                ListSuspendLambda(dao, list, null, 0))
            false
        }
        16 -> {
            (repository.settings as SettingsStore).edit(ImageTextDatabaseQuery(2))
            val dao = repository.cacheDatabase.get() as ImageTextFontDao
            performSuspending(dao.database, false, true,
                ImageTextDatabaseQuery(4))
            Unit
        }
        17 -> {
            val holder = repository.textStyleDatabase.get() as LutDbRef
            (performSuspending(holder.database, true, false,
                ImageTextDatabaseQuery(17)) as Number).toInt() > 0
        }
        18 -> {
            repository.getFilterApi().getTextStyleCategories()
        }
        19 -> {
            // Index 18 fetches text style categories, which go into the text style database.
            val list = ApiResponseUtils.retryWithDelay(3, CacheCheckLambda(repository, 18)) as List<*>
            val holder = repository.textStyleDatabase.get() as LutDbRef
            performInTransactionSuspending(holder.database,
                LoadListLambda(holder, list, null, 0))
            false
        }
        20 -> {
            (repository.settings as SettingsStore).edit(ImageTextDatabaseQuery(3))
            val holder = repository.textStyleDatabase.get() as LutDbRef
            performSuspending(holder.database, false, true,
                ImageTextDatabaseQuery(19))
            Unit
        }
        else -> {
            // Every index outside 0 to 20, including negatives, lands here and fetches preset
            // categories.
            repository.getFilterApi().getPresetCategories()
        }
    }
}
