package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.mellarel.lumefilm.feature.image.data.ImagePresetCategoryData
import com.mellarel.lumefilm.feature.image.data.ImagePresetData

/**
 * The preset tables' DAO (DaoInitializer kind 8): ImagePresetCategory, ImagePreset and
 * FavoriteImagePreset. Each write runs in its own transaction, as in the other catalogue DAOs.
 */
class DatabaseHolder(@JvmField val database: RoomDatabase) {

    @JvmField
    val categoryUpsertAdapter = EntityUpsertAdapter(MultiEntityInsertAdapter(7), MultiEntityUpdateAdapter(7))

    @JvmField
    val presetUpsertAdapter = EntityUpsertAdapter(MultiEntityInsertAdapter(8), MultiEntityUpdateAdapter(8))

    @JvmField
    val favoritePresetUpsertAdapter = EntityUpsertAdapter(MultiEntityInsertAdapter(9), MultiEntityUpdateAdapter(9))

    suspend fun findPreset(presetsId: Long): ImagePresetData? =
        performSuspending(database, true, false, RoomQueryFunction(presetsId, 20)) as ImagePresetData?

    suspend fun findFavoritePreset(presetsId: Long): FavoritePresetData? =
        performSuspending(database, true, false, RoomQueryFunction(presetsId, 25)) as FavoritePresetData?

    suspend fun findCategory(categoryId: Long): ImagePresetCategoryData? =
        performSuspending(database, true, false, RoomQueryFunction(categoryId, 22)) as ImagePresetCategoryData?

    // A category's row is found by its categoryId (its id is the database's).
    suspend fun upsertCategories(categories: List<ImagePresetCategoryData>) {
        for (category in categories) {
            performSuspending(database, false, true, RoomQueryFunction(category.categoryId, 19))
        }
        performSuspending(database, false, true) { connection: SQLiteConnection -> categoryUpsertAdapter.upsert(connection, categories) }
    }

    // Rows with an id are updated in place, the others inserted unless their preset is stored
    // already: one row per presetsId (a preset's detail may come after its category's page).
    suspend fun upsertPresets(presets: List<ImagePresetData>) {
        performInTransactionSuspending(database) {
            val rows = presets.filter { it.id != 0L || findPreset(it.presetsId) == null }
            performSuspending(database, false, true) { connection: SQLiteConnection -> presetUpsertAdapter.upsert(connection, rows) }
        }
    }

    // Adds the favourite copy of the preset when the flag is set, removes it otherwise.
    suspend fun updateFavorite(presetsId: Long, favorite: Boolean) {
        val stored = findFavoritePreset(presetsId)
        if (favorite) {
            if (stored != null) return
            val preset = findPreset(presetsId) ?: return
            performSuspending(database, false, true, FavoriteUpdater(1, presetsId, true))
            // The favourite keeps the preset's categoryId (its downloadTime column).
            val copy = FavoritePresetData(
                0L, preset.downloadTime, preset.presetsId, preset.presetsName, preset.preview,
                preset.url, preset.productType, preset.isUnlock, preset.repKqy
            )
            performSuspending(database, false, true) { connection: SQLiteConnection -> favoritePresetUpsertAdapter.upsert(connection, copy) }
        } else {
            if (stored == null) return
            performSuspending(database, false, true, FavoriteUpdater(1, presetsId, false))
            performSuspending(database, false, true, RoomQueryFunction(presetsId, 21))
        }
    }
}
