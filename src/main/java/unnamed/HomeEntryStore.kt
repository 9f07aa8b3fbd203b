package unnamed

import com.mellarel.lumefilm.feature.home.data.HomeEntryData
import com.mellarel.lumefilm.feature.home.data.HomeEntryDao
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

interface HomeEntryStore {
    // The home cards as stored, re-emitted whenever the HomeEntry table changes.
    fun observeHomeEntries(): Flow<List<HomeEntryData>>

    // Inserts each entry, or updates it when its key is already stored.
    suspend fun upsertEntries(items: List<HomeEntryData>)

    suspend fun upsertHomeEntries(items: List<HomeEntryData>) {
        // The generated DAO is the only implementation of this interface.
        items.forEach { item ->
            val cardId = item.cardId
            // Each card's rows are deleted in their own transaction, and the upsert runs in
            // another, so the steps are not atomic together.
            performSuspending((this as HomeEntryDao).database, false, true, RoomQueryFunction(cardId, 8))
        }
        upsertEntries(items)
    }
}
