package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

class ImageTextCategoryDao(@JvmField val db: RoomDatabase) {

    @JvmField
    val upsertAdapter = EntityUpsertAdapter<Any?>(MultiEntityInsertAdapter(18), MultiEntityUpdateAdapter(18))

    companion object {
        // Two write statements, run together in one outer transaction
        @JvmStatic
        suspend fun replaceAll(dao: ImageTextCategoryDao, categories: List<*>) {
            performInTransactionSuspending(dao.db) {
                performSuspending(dao.db, false, true, MultiCaseFunction(1))
                // Both statements share the outer transaction, so if this second one fails, the first one's
                // effect is rolled back.
                performSuspending(dao.db, false, true, DaoListStatement(23, dao, categories))
            }
        }
    }
}
