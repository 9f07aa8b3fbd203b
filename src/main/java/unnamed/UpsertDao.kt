/*
 * Wraps a RoomDatabase with four upsert adapters, each pairing a MultiEntityInsertAdapter with a
 * MultiEntityUpdateAdapter built from the same number, and offers two suspending write methods.
 * Each method makes two performSuspending calls as writable transactions, one after the other.
 */
package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class UpsertDao(val database: RoomDatabase) {

    val firstUpsertAdapter: EntityUpsertAdapter<Any?> = EntityUpsertAdapter(
        MultiEntityInsertAdapter(19),
        MultiEntityUpdateAdapter(19)
    )

    val secondUpsertAdapter: EntityUpsertAdapter<Any?> = EntityUpsertAdapter(
        MultiEntityInsertAdapter(20),
        MultiEntityUpdateAdapter(20)
    )

    val thirdUpsertAdapter: EntityUpsertAdapter<Any?> = EntityUpsertAdapter(
        MultiEntityInsertAdapter(21),
        MultiEntityUpdateAdapter(21)
    )

    val fourthUpsertAdapter: EntityUpsertAdapter<Any?> = EntityUpsertAdapter(
        MultiEntityInsertAdapter(22),
        MultiEntityUpdateAdapter(22)
    )

    suspend fun performUpsertBatch() {
        performSuspending(database, false, true, ConfigQueryDispatcher(12))

        performSuspending(database, false, true, ConfigQueryDispatcher(11))
    }

    /**
     * The two transactions are separate, so if the second one fails, the first one's writes stay
     * committed.
     */
    suspend fun upsertById(id: Long) {
        performSuspending(database, false, true, StyleQuery(id, 21))

        performSuspending(database, false, true, StyleQuery(id, 28))
    }
}
