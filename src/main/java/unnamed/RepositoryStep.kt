package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One catalogue's reset, run by ImageResourceRepository.refreshAll when a Pro membership has
 * lapsed: the catalogue's has-more flags are removed and its stored rows deleted (as a list's start
 * over does), so each list is fetched anew from its first page when it is next shown, and the
 * favourites' copies, which keep the unlock state they were saved with, are deleted. Kind 0 is the
 * filters, 1 the presets, 2 the text fonts, 3 the text styles.
 */
class RepositoryStep(
    private val repository: ImageResourceRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> reset(repository.filterDatabase.get().database, ImageTextDatabaseQuery(0), deleteFilters, ImageDbAction(6))
            1 -> reset(repository.presetDatabase.get().database, ImageTextDatabaseQuery(1), ImageDbAction(16), ImageDbAction(25))
            2 -> reset((repository.cacheDatabase.get() as ImageTextFontDao).db, ImageTextDatabaseQuery(2), ImageTextDatabaseQuery(4), ImageTextDatabaseQuery(7))
            3 -> reset(repository.textStyleDatabase.get().database, ImageTextDatabaseQuery(3), ImageTextDatabaseQuery(19), ImageTextDatabaseQuery(15))
            else -> throw IllegalArgumentException("No step $kind")
        }
    }

    private suspend fun reset(
        database: RoomDatabase,
        isFlag: (String) -> Any?,
        deleteRows: (SQLiteConnection) -> Any?,
        deleteFavorites: (SQLiteConnection) -> Any?,
    ) {
        repository.settings.edit { preferences ->
            preferences.asMap().keys.filter { isFlag(it.name) == true }.forEach { preferences.remove(it) }
        }
        performSuspending(database, false, true, deleteRows)
        performSuspending(database, false, true, deleteFavorites)
    }

    private companion object {
        // The filters' "delete all" query is declared by no file (the other catalogues' are).
        val deleteFilters: (SQLiteConnection) -> Unit = { connection ->
            connection.prepare("DELETE FROM ImageFilter").use { it.step() }
        }
    }
}
