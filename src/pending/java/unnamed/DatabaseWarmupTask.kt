/*
 * Runs one suspending Room database call chosen by kind, always through performSuspending on the
 * database behind one of four DAOs taken from the store. Kinds 0 to 3 each run one statement in
 * write mode inside a transaction. Kind 4 runs a read-only query outside a transaction and maps
 * the row it gets. Kinds 5 to 7, and any other value, run two statements in a fixed order, each in
 * its own transaction. Only kind 4 can return something other than Unit.
 */
package unnamed

import androidx.room.util.performSuspending

import com.mellarel.lumefilm.feature.image.data.ImageFilterData

internal class DatabaseWarmupTask(
    private val store: CameraBlipStore,
    private val kind: Int,
) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val dao = store.imageFilterDao.get()
                performSuspending(dao.db, false, true, FilterDaoStatement(6))
            }
            1 -> {
                val dao = store.presetDao.get()
                performSuspending(dao.db, false, true, FilterDaoStatement(25))
            }
            2 -> {
                val dao = store.textStyleDao.get()
                performSuspending(dao.db, false, true, TextDaoStatement(7))
            }
            3 -> {
                val dao = store.textFontDao.get()
                performSuspending(dao.db, false, true, TextDaoStatement(15))
            }
            4 -> {
                val dao = store.imageFilterDao.get()
                // 只读查询，不在事务中
                val data = performSuspending(dao.db, true, false, FilterDaoStatement(1)) as ImageFilterData?
                return data?.toFilter()
            }
            5 -> {
                // These are two separate transactions, so if the second statement fails, the first
                // one stays committed.
                performSuspending(store.imageFilterDao.get().db, false, true, FilterDaoStatement(4))
                performSuspending(store.imageFilterDao.get().db, false, true, FilterDaoStatement(5))
            }
            6 -> {
                performSuspending(store.presetDao.get().db, false, true, FilterDaoStatement(22))
                performSuspending(store.presetDao.get().db, false, true, FilterDaoStatement(24))
            }
            7 -> {
                performSuspending(store.textStyleDao.get().db, false, true, TextDaoStatement(5))
                performSuspending(store.textStyleDao.get().db, false, true, TextDaoStatement(6))
            }
            else -> {
                performSuspending(store.textFontDao.get().db, false, true, TextDaoStatement(14))
                performSuspending(store.textFontDao.get().db, false, true, TextDaoStatement(13))
            }
        }
        // Every kind except 4 reaches this line, because kind 4 returns early.
        return Unit
    }
}
