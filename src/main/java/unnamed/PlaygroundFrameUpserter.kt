package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameCategoryData
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameData

class PlaygroundFrameUpserter(val database: RoomDatabase) {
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
        // A category's row is found by its categoryId (its id is the database's).
        items.forEach { performSuspending(database, false, true, StyleQuery(it.categoryId, 16))
        }
        // The first adapter (type 16) writes PlaygroundFrameCategory rows.
        performSuspending(database, false, true) { connection: SQLiteConnection -> frameUpserter.upsert(connection, items) }
    }

    /**
     * Each item's deletion runs first, in separate transactions, then all frames are upserted in
     * one.
     */
    suspend fun upsertFrames(items : List<PlaygroundFrameData>) {
        items.forEach {
            // A frame's categoryId is its sortOrder; the deleter takes the category and the
            // frame's templateId.
            performSuspending(database, false, true, PlaygroundFrameDeleter(it.sortOrder, it.templateId))
        }
        // The second adapter (type 17) writes PlaygroundFrame rows.
        performSuspending(database, false, true) { connection: SQLiteConnection -> categoryUpserter.upsert(connection, items) }
    }

    /** The stored frame of this template id (StyleQuery 18), or null. */
    suspend fun selectBy(templateId: Long): PlaygroundFrameData? =
        performSuspending(database, true, false, StyleQuery(templateId, 18)) as PlaygroundFrameData?
}
