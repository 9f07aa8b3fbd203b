package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameCategoryData
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameData

class PlaygroundFrameUpserter(private val database: RoomDatabase) {
    @JvmField
    val frameUpserter = EntityUpsertAdapter(
        MultiEntityInsertAdapter(
            16
        ), MultiEntityUpdateAdapter(
            16
        )
    )

    @JvmField
    val categoryUpserter = EntityUpsertAdapter(
        MultiEntityInsertAdapter(
            17
        ), MultiEntityUpdateAdapter(
            17
        )
    )

    /**
     * Each per-item step runs in its own write transaction before the batch upsert. A failure
     * partway leaves earlier steps committed. An empty list runs only the upsert.
     */
    suspend fun upsertCategories(items: List<PlaygroundFrameCategoryData>) {
        items.forEach { performSuspending(database, false, true, StyleQuery(it.id, 16))
        }
        performSuspending(database, false, true, PlaygroundUpsertBlock(this, items, 1))
    }

    /**
     * Each item's deletion runs first, in separate transactions, then all frames are upserted in
     * one.
     */
    suspend fun upsertFrames(items : List<PlaygroundFrameData>) {
        items.forEach {
            performSuspending(database, false, true, PlaygroundFrameDeleter(it.categoryId, it.id))
        }
        performSuspending(database, false, true, PlaygroundUpsertBlock(this, items, 0))
    }
}
