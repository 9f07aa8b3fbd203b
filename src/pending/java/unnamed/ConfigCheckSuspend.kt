/*
 * Runs one of seven lookups chosen by mode, with argument as the key. Modes 1, 2, 4 and 5 run a
 * count query with Room's performSuspending on a DAO's database and give true when the count is
 * above 0. Mode 0, mode 3 and every other mode return what a repository method returns.
 */
package unnamed

import androidx.room.util.performSuspending

class ConfigCheckSuspend(
    val database: ImageResourceRepository,
    val argument: Long,
    val mode: Int
) {
    suspend operator fun invoke(): Any? {
        return when (mode) {
            0 -> database.getFilterApi().getFilterDetail(argument)
            1 -> {
                // The second number passed to the query differs for each DAO. If the result is not
                // a Number, the cast throws.
                val dao = database.filterDatabase.get() as FilterDao
                (performSuspending(dao.db, true, false, IdCountQuery(argument, 13)) as Number).toInt() > 0
            }
            2 -> {
                val dao = database.presetDatabase.get() as PresetDao
                (performSuspending(dao.db, true, false, IdCountQuery(argument, 24)) as Number).toInt() > 0
            }
            3 -> database.fetchPresetsByCategory(argument)
            4 -> {
                val dao = database.textStyleDatabase.get() as TextStyleDao
                (performSuspending(dao.db, true, false, IdCountStatement(argument, 4)) as Number).toInt() > 0
            }
            5 -> {
                val dao = database.cacheDatabase.get() as CacheDao
                (performSuspending(dao.db, true, false, IdCountStatement(argument, 10)) as Number).toInt() > 0
            }
            else -> database.fetchTextStyles(argument)
        }
    }
}
