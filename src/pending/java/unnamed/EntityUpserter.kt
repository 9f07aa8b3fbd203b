package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class EntityUpserter(val database: RoomDatabase) {

    val upsertAdapter = EntityUpsertAdapter(UpsertInsertAdapter(0), UpsertUpdateAdapter(0))

    suspend fun upsertAll(list: List<User>){
        // Both calls use isReadOnly false and inTransaction true. The first block runs before the
        // list is upserted.
        performSuspending(database, false, true, CameraUiLambda(6))
        performSuspending(database, false, true, UpsertTransaction(17, this, list))
    }

}
