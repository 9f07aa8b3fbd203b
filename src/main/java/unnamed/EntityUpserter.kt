/*
 * Mirrors a list of white balance entries into the CameraWhiteBalance table and reads it back.
 * upsertAll deletes every row and then upserts the given list, each step in its own write
 * transaction, so afterwards the table holds exactly that list and is briefly empty between the
 * two. observeAll wraps a SELECT in a Room flow that re-runs whenever the table is invalidated,
 * including after those writes.
 */
package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData
import kotlinx.coroutines.flow.Flow

/** The CameraWhiteBalance table's DAO. */
class EntityUpserter(val database: RoomDatabase) {

    /**
     * Each row is inserted, and when the insert hits a unique-key conflict the existing row is
     * updated instead.
     */
    val upsertAdapter = EntityUpsertAdapter(MultiEntityInsertAdapter(0), MultiEntityUpdateAdapter(0))

    suspend fun upsertAll(list: List<CameraWhiteBalanceData>){
        // Both calls use isReadOnly false and inTransaction true. The first block runs before the
        // list is upserted.
        // (The statements are CameraUiLambda's kinds 6 and 7, which waits with the camera's UI cases.)
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            val stmt = connection.prepare("DELETE FROM CameraWhiteBalance")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
        }
        // The table was just emptied, so rows are normally inserted; the update path is taken only
        // when the list repeats an id, and then the later entry wins.
        performSuspending(database, false, true) { connection: SQLiteConnection -> upsertAdapter.upsert(connection, list) }
    }

    /** The stored white balances in id order; Room emits again when the table changes. */
    fun observeAll(): Flow<List<CameraWhiteBalanceData>> =
        createFlow(database, false, arrayOf("CameraWhiteBalance")) { connection: SQLiteConnection ->
            val stmt = connection.prepare("SELECT * FROM CameraWhiteBalance ORDER BY id")
            try {
                // Indices are resolved once before the loop; a missing column throws before any
                // row is read.
                val id = getColumnIndexOrThrow(stmt, "id")
                val whiteBalanceId = getColumnIndexOrThrow(stmt, "whiteBalanceId")
                val name = getColumnIndexOrThrow(stmt, "name")
                val selectedIcon = getColumnIndexOrThrow(stmt, "selectedIcon")
                val unselectedIcon = getColumnIndexOrThrow(stmt, "unselectedIcon")
                val url = getColumnIndexOrThrow(stmt, "url")
                val productType = getColumnIndexOrThrow(stmt, "productType")
                val isUnlock = getColumnIndexOrThrow(stmt, "isUnlock")
                val repKqy = getColumnIndexOrThrow(stmt, "repKqy")
                val copy = ArrayList<CameraWhiteBalanceData>()
                while (stmt.step()) {
                    // productType and isUnlock are read as Long and narrowed with toInt; argument
                    // order must match the CameraWhiteBalanceData constructor.
                    copy.add(CameraWhiteBalanceData(stmt.getLong(id), stmt.getLong(whiteBalanceId), stmt.getText(name), stmt.getText(selectedIcon), stmt.getText(unselectedIcon), stmt.getText(url), stmt.getLong(productType).toInt(), stmt.getLong(isUnlock).toInt(), stmt.getText(repKqy)))
                }
                // An empty table yields an empty list, not null.
                copy
            } finally {
                stmt.close()
            }
        }
}
