package unnamed

import androidx.room.util.performSuspending
import com.mellarel.lumefilm.feature.home.data.HomeEntryData
import com.mellarel.lumefilm.feature.home.data.HomeEntryDao

interface HomeEntryStore {
    suspend fun upsertEntries(items: List<HomeEntryData>) {
        // The generated DAO is the only implementation of this interface.
        items.forEach { item ->
            val cardId = item.cardId
            // Each card's rows are deleted in their own transaction, and the insert runs in
            // another, so the steps are not atomic together.
            performSuspending((this as HomeEntryDao).db, false, true) { connection ->
                HomeEntryDao.deleteByCardId(connection, cardId)
            }
        }
        val dao = this as HomeEntryDao
        performSuspending(dao.db, false, true) { connection ->
            dao.insertAll(connection, items)
        }
    }
}
