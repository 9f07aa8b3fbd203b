package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleData

/**
 * The text style tables' DAO (DaoInitializer kind 9): ImageTextStyleCategory, ImageTextStyle and
 * FavoriteImageTextStyle. Each write runs in its own transaction, as in the other catalogue DAOs.
 */
class LutDbRef(@JvmField val database: RoomDatabase) {

    @JvmField
    val categoryUpsertAdapter = EntityUpsertAdapter(MultiEntityInsertAdapter(13), MultiEntityUpdateAdapter(13))

    @JvmField
    val styleUpsertAdapter = EntityUpsertAdapter(MultiEntityInsertAdapter(14), MultiEntityUpdateAdapter(14))

    @JvmField
    val favoriteImageTextStyleUpsertAdapter = EntityUpsertAdapter(MultiEntityInsertAdapter(15), MultiEntityUpdateAdapter(15))

    suspend fun findStyle(textStyleId: Long): ImageTextStyleData? =
        performSuspending(database, true, false, StyleQuery(textStyleId, 8)) as ImageTextStyleData?

    suspend fun findFavoriteStyle(textStyleId: Long): FavoriteImageTextStyleEntity? =
        performSuspending(database, true, false, StyleQuery(textStyleId, 6)) as FavoriteImageTextStyleEntity?

    // A category's row is found by its categoryId (its id is the database's).
    suspend fun upsertCategories(categories: List<ImageTextStyleCategoryData>) {
        for (category in categories) {
            performSuspending(database, false, true, StyleQuery(category.categoryId, 9))
        }
        performSuspending(database, false, true) { connection: SQLiteConnection -> categoryUpsertAdapter.upsert(connection, categories) }
    }

    // Rows with an id are updated in place, the others inserted.
    suspend fun upsertStyles(styles: List<ImageTextStyleData>) {
        performSuspending(database, false, true) { connection: SQLiteConnection -> styleUpsertAdapter.upsert(connection, styles) }
    }

    // Adds the favourite copy of the style when the flag is set, removes it otherwise.
    suspend fun updateFavorite(textStyleId: Long, favorite: Boolean) {
        val stored = findFavoriteStyle(textStyleId)
        if (favorite) {
            if (stored != null) return
            val style = findStyle(textStyleId) ?: return
            performSuspending(database, false, true, FavoriteUpdater(3, textStyleId, true))
            // The favourite keeps the style's categoryId (its localId).
            val copy = FavoriteImageTextStyleEntity(
                0L, style.localId, style.textStyleId, style.preview, style.url,
                style.productType, style.isUnlock, style.repKqy
            )
            performSuspending(database, false, true) { connection: SQLiteConnection -> favoriteImageTextStyleUpsertAdapter.upsert(connection, copy) }
        } else {
            if (stored == null) return
            performSuspending(database, false, true, FavoriteUpdater(3, textStyleId, false))
            performSuspending(database, false, true, StyleQuery(textStyleId, 7))
        }
    }
}
