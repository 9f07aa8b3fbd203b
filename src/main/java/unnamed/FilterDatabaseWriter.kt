/*
 * Keeps favorite filters and the filter and category tables of a Room database in step with
 * incoming data. Reads go through performSuspending as read-only calls without a transaction. Each
 * write gets its own transaction, so a multi-step change such as toggling a favorite commits step
 * by step rather than as one unit.
 */
package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.mellarel.lumefilm.feature.image.data.ImageFilterCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageFilterData

class FilterDatabaseWriter(
    val database: RoomDatabase
) {

    /**
     * The Room upsert adapter tries the insert adapter first and falls back to the update adapter
     * when the insert hits a unique-key conflict; both halves get the same number.
     */
    val filterUpsertAdapter = EntityUpsertAdapter(
        MultiEntityInsertAdapter(4),
        MultiEntityUpdateAdapter(4)
    )

    val categoryUpsertAdapter = EntityUpsertAdapter(
        MultiEntityInsertAdapter(5),
        MultiEntityUpdateAdapter(5)
    )

    val filterItemUpsertAdapter = EntityUpsertAdapter(
        MultiEntityInsertAdapter(6),
        MultiEntityUpdateAdapter(6)
    )

    // Read-only lookup of the stored entry for the given id.
    suspend fun deleteFilterCategory(categoryId: Long): FavoriteImageFilterData? =
        performSuspending(database, true, false, RoomQueryFunction(categoryId, 15)) as FavoriteImageFilterData?

    // Adds the stored copy of the filter when the flag is set, removes it otherwise.
    suspend fun refreshFilters(categoryId: Long, isFavorite: Boolean) {
        if (isFavorite) {
            if (deleteFilterCategory(categoryId) != null) return
            val filter = performSuspending(database, true, false, RoomQueryFunction(categoryId, 17))
                as ImageFilterData? ?: return
            performSuspending(database, false, true, FavoriteUpdater(0, categoryId, true))
            // The id is 0L, and every other field is copied from the looked-up filter.
            val item = FavoriteImageFilterData(
                0L,
                filter.updateTime,
                filter.filterId,
                filter.filterName,
                filter.preview,
                filter.url,
                filter.productType,
                filter.isUnlock,
                filter.repKqy
            )
            // filterItemUpsertAdapter (type 6) writes FavoriteImageFilter rows.
            performSuspending(database, false, true) { connection: SQLiteConnection -> filterItemUpsertAdapter.upsert(connection, item) }
        } else {
            // Removing an entry that is not stored changes nothing.
            if (deleteFilterCategory(categoryId) == null) return
            performSuspending(database, false, true, FavoriteUpdater(0, categoryId, false))
            performSuspending(database, false, true, RoomQueryFunction(categoryId, 14))
        }
    }

    /**
     * Runs one write per category, each in its own transaction, before the batch upsert; an empty
     * list skips the loop but still makes the batch call.
     */
    suspend fun upsertCategories(categories: List<ImageFilterCategoryData>) {
        categories.forEach {
            performSuspending(database, false, true, RoomQueryFunction(it.categoryId, 10))
        }
        // Kind 1 writes through filterUpsertAdapter (type 4): ImageFilterCategory rows.
        performSuspending(database, false, true, UpsertFunction1(this, categories, 1))
    }

    suspend fun upsertFilters(filters: List<ImageFilterData>) {
        filters.forEach {
            performSuspending(database, false, true, RoomQueryFunction(it.filterId, 11))
        }
        // Kind 0 writes through categoryUpsertAdapter (type 5): ImageFilter rows.
        performSuspending(database, false, true, UpsertFunction1(this, filters, 0))
    }
}
