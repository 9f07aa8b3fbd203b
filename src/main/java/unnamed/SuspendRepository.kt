package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase

/**
 * The DeviceMediaImage and DeviceMediaVideo tables' DAO (DaoInitializer kind 5): what the media
 * source found out about an item that MediaStore's query leaves out (live photo, video size and
 * duration), keyed by the item's id, modified time and length.
 */
class SuspendRepository(@JvmField val db: RoomDatabase) {
    @JvmField
    val imageUpsertAdapter = EntityUpsertAdapter<Any?>(MultiEntityInsertAdapter(1), MultiEntityUpdateAdapter(1))

    @JvmField
    val videoUpsertAdapter = EntityUpsertAdapter<Any?>(MultiEntityInsertAdapter(2), MultiEntityUpdateAdapter(2))
}
