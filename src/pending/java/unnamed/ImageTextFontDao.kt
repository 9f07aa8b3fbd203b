package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.mellarel.lumefilm.feature.image.data.ImageTextFontCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageTextFontData

class ImageTextFontDao(@JvmField val db: RoomDatabase) {

    @JvmField
    val categoryUpsertAdapter = EntityUpsertAdapter(InsertAdapter(10), UpdateAdapter(10))

    @JvmField
    val favoriteFontUpsertAdapter = EntityUpsertAdapter(InsertAdapter(11), UpdateAdapter(11))

    @JvmField
    val fontUpsertAdapter = EntityUpsertAdapter(InsertAdapter(12), UpdateAdapter(12))

    companion object {
        @JvmStatic
        suspend fun updateFontState(dao: ImageTextFontDao, id: Long, isLocked: Boolean) {
            if (isLocked) {
                // Locking does nothing when a favorite row already exists for this id.
                val favorite = performSuspending(dao.db, true, false, IdStatement(id, 29)) as FavoriteImageTextFontData?
                if (favorite != null) return
                // It also does nothing when no font row exists for this id.
                val font = performSuspending(dao.db, true, false, FontIdStatement(id, 1)) as ImageTextFontData?
                if (font == null) return
                // The flag write and the favorite insert below run in separate transactions, so a
                // failure in between leaves the flag set without a copy.
                performSuspending(dao.db, false, true, FlagStatement(2, id, true))
                val copy = FavoriteImageTextFontData(
                    0L,
                    font.categoryId,
                    font.id,
                    font.name,
                    font.preview,
                    font.url,
                    font.fileName,
                    font.isVip
                )
                performSuspending(dao.db, false, true, EntityStatement(19, dao, copy))
            } else {
                // Unlocking goes ahead only when a favorite row exists for this id.
                val favorite = performSuspending(dao.db, true, false, IdStatement(id, 29))
                if (favorite == null) return
                performSuspending(dao.db, false, true, FlagStatement(2, id, false))
                performSuspending(dao.db, false, true, FontIdStatement(id, 0))
            }
        }

        @JvmStatic
        suspend fun insertCategories(dao: ImageTextFontDao, categories: List<ImageTextFontCategoryData>) {
            // Each per-item statement and the final list write commit separately, so an
            // interruption can leave only some of them applied.
            for (category in categories) {
                performSuspending(dao.db, false, true, IdStatement(category.id, 27))
            }
            performSuspending(dao.db, false, true, FontListStatement(dao, categories, 0))
        }

        @JvmStatic
        suspend fun insertFonts(dao: ImageTextFontDao, fonts: List<ImageTextFontData>) {
            for (font in fonts) {
                performSuspending(dao.db, false, true, FontIdStatement(font.id, 2))
            }
            performSuspending(dao.db, false, true, FontListStatement(dao, fonts, 1))
        }
    }
}
