/*
 * Stores text fonts, their categories and favourite copies of fonts through Room. Every step is a
 * separate performSuspending call on db, whose two flags are read-only and in-transaction.
 * updateFontState adds or removes a favourite depending on isLocked, and it reads first and stops
 * early when there is nothing to do. insertCategories and insertFonts run one write per item,
 * keyed by that item's own id, then upsert the whole list in one call through UpsertAction2, which
 * is handed the dao. No method opens an outer transaction, so each step commits on its own.
 */
package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.mellarel.lumefilm.feature.image.data.ImageTextFontCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageTextFontData

class ImageTextFontDao(@JvmField val db: RoomDatabase) {

    @JvmField
    val categoryUpsertAdapter = EntityUpsertAdapter(MultiEntityInsertAdapter(10), MultiEntityUpdateAdapter(10))

    @JvmField
    val favoriteFontUpsertAdapter = EntityUpsertAdapter(MultiEntityInsertAdapter(11), MultiEntityUpdateAdapter(11))

    @JvmField
    val fontUpsertAdapter = EntityUpsertAdapter(MultiEntityInsertAdapter(12), MultiEntityUpdateAdapter(12))

    companion object {
        @JvmStatic
        suspend fun updateFontState(dao: ImageTextFontDao, id: Long, isLocked: Boolean) {
            if (isLocked) {
                // A null result means no favourite row exists for id; an existing one ends the
                // call, so no second copy is written.
                val favorite = performSuspending(dao.db, true, false, RoomQueryFunction(id, 29)) as FavoriteImageTextFontData?
                if (favorite != null) return
                // This read-only query fetches the font itself; without it there is nothing to
                // copy, so the call stops.
                val font = performSuspending(dao.db, true, false, StyleQuery(id, 1)) as ImageTextFontData?
                if (font == null) return
                performSuspending(dao.db, false, true, FavoriteUpdater(2, id, true))
                // The favourite copies the font's columns (its categoryId is the font's localId).
                val copy = FavoriteImageTextFontData(
                    0L,
                    font.localId,
                    font.fontId,
                    font.preview,
                    font.url,
                    font.productType,
                    font.isUnlock,
                    font.repKqy
                )
                // fontUpsertAdapter (type 12) writes FavoriteImageTextFont rows.
                performSuspending(dao.db, false, true) { connection: SQLiteConnection -> dao.fontUpsertAdapter.upsert(connection, copy) }
            } else {
                // Only presence matters on this branch, so the result is left uncast.
                val favorite = performSuspending(dao.db, true, false, RoomQueryFunction(id, 29))
                if (favorite == null) return
                // This clears the flag that the true branch sets, and then StyleQuery(id, 0) runs
                // as a write in its own transaction.
                performSuspending(dao.db, false, true, FavoriteUpdater(2, id, false))
                performSuspending(dao.db, false, true, StyleQuery(id, 0))
            }
        }

        @JvmStatic
        suspend fun insertCategories(dao: ImageTextFontDao, categories: List<ImageTextFontCategoryData>) {
            // With an empty list the loop is skipped, and an empty list is still handed to the
            // upsert.
            for (category in categories) {
                // A category's row is found by its categoryId (its id is the database's).
                performSuspending(dao.db, false, true, RoomQueryFunction(category.categoryId, 27))
            }
            performSuspending(dao.db, false, true, UpsertAction2(dao, categories, 0))
        }

        @JvmStatic
        suspend fun insertFonts(dao: ImageTextFontDao, fonts: List<ImageTextFontData>) {
            for (font in fonts) {
                // A font's row is found by its fontId (its id is the database's).
                performSuspending(dao.db, false, true, StyleQuery(font.fontId, 2))
            }
            // Kind 1 writes through favoriteFontUpsertAdapter (type 11): ImageTextFont rows.
            performSuspending(dao.db, false, true, UpsertAction2(dao, fonts, 1))
        }
    }
}
