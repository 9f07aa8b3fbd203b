package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class ImageTextCategoryDao(@JvmField val db: RoomDatabase) {

    @JvmField
    val upsertAdapter = EntityUpsertAdapter<Any?>(MultiEntityInsertAdapter(18), MultiEntityUpdateAdapter(18))

    companion object {
        // Two write statements, each run in its own transaction
        @JvmStatic
        suspend fun replaceAll(dao: ImageTextCategoryDao, categories: List<*>) {
            performSuspending(dao.db, false, true, MultiCaseFunction(1))
            // The first statement commits on its own, so if this second one fails, the first one's
            // effect is not rolled back.
            performSuspending(dao.db, false, true, DaoListStatement(23, dao, categories))
        }
    }
}
