package com.mellarel.lumefilm.feature.camera.data.whitebalance

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Room access for the CameraWhiteBalance table, the white balance list of whitebalance/list. Its
 * insert and update adapters are CameraWhiteBalanceDao_Impl$1 and $2.
 */
class CameraWhiteBalanceDao_Impl(val database: RoomDatabase) {
    @Suppress("UNCHECKED_CAST")
    private val upsertAdapter = EntityUpsertAdapter(
        `CameraWhiteBalanceDao_Impl$1`() as EntityInsertAdapter<CameraWhiteBalanceData>,
        `CameraWhiteBalanceDao_Impl$2`() as EntityDeleteOrUpdateAdapter<CameraWhiteBalanceData>
    )

    /** Replaces every stored white balance with [list], in one transaction. */
    suspend fun replaceAll(list: List<CameraWhiteBalanceData>) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM `CameraWhiteBalance`").use { it.step() }
            upsertAdapter.upsert(connection, list)
        }
    }

    /** The stored white balances in the order they were stored. */
    suspend fun getAll(): List<CameraWhiteBalanceData> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM `CameraWhiteBalance` ORDER BY `id`").use { statement ->
                buildList {
                    while (statement.step()) {
                        add(
                            CameraWhiteBalanceData(
                                statement.getLong(0), statement.getLong(1), statement.getText(2), statement.getText(3),
                                statement.getText(4), statement.getText(5), statement.getLong(6).toInt(),
                                statement.getLong(7).toInt(), statement.getText(8)
                            )
                        )
                    }
                }
            }
        }
}
