/*
 * Starts the test backend, fetches JSON lists from it over OkHttp and stores each list twice
 * through the Room DAOs of the application's AppDatabase. Each test then reads rows back, either
 * with raw SQL or with stored query objects run through performSuspending. It checks that
 * repeating an upsert leaves one row per key, and that favourite toggles add and remove exactly
 * one favourite row. The @After hook stops the backend and closes and clears the database
 * singleton, so it does not keep this test's closed database.
 */
package unnamed

import androidx.room.util.performSuspending
import backend.LumeBackend
import com.mellarel.lumefilm.data.database.AppDatabase
import com.mellarel.lumefilm.feature.image.data.ImageFilterCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageFilterData
import com.mellarel.lumefilm.feature.image.data.ImageTextFontCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageTextFontData
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameCategoryData
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The catalogue DAOs of lume.db: storing a list again keeps one row per item; favourites. */
@RunWith(RobolectricTestRunner::class)
class CatalogueStoreTest {
    private val backend = LumeBackend.start(0)

    @After
    fun stop() {
        backend.stop()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * Fetches a path from the backend and parses the payload that ApiResponseUtils.parseApiData
     * extracts as a list of the given class. The List<T> type is built with
     * Types.newParameterizedType because the generic type is erased at runtime.
     */
    private fun <T> get(path: String, type: Class<T>): List<T> {
        // A response without a body fails here on !!, and a payload that parses to null fails on
        // the !! below.
        val body = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + path).build()).execute().body!!.string()
        return Moshi.Builder().build().adapter<List<T>>(Types.newParameterizedType(List::class.java, type))
            .fromJson(ApiResponseUtils.parseApiData(body))!!
    }

    @Test
    fun categoriesAndFramesAreReplacedByTheirKeys() {
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
        val dao = (component.database.get() as AppDatabase).playgroundFrameUpserter()
        // The server's rows come without the database's id.
        val categories = get("playground/frame/category", PlaygroundFrameCategoryData::class.java).map { it.copy(id = 0) }
        val frames = get("playground/frame/category/1", PlaygroundFrameData::class.java)
        // Every frame of category 1 arrives with sortOrder 1, which the stored rows must keep.
        assertEquals(List(frames.size) { 1L }, frames.map { it.sortOrder })
        runBlocking {
            // Storing the same lists twice is what tests replacement by key: a second round that
            // added rows would make the frame list and category count below too large.
            repeat(2) {
                dao.upsertCategories(categories)
                // A data class copy carries only constructor properties, so sortOrder is set again
                // by hand after each copy.
                dao.upsertFrames(frames.map { it.copy(id = 0).also { copy -> copy.sortOrder = it.sortOrder } })
            }
            // The stored query object runs read-only and outside a transaction, and its result is
            // cast to a list of frames.
            val stored = performSuspending(dao.database, true, false, StyleQuery(1, 19)) as List<*>
            // Both sides are sorted by templateId, so the comparison does not depend on the
            // query's row order.
            assertEquals(frames.map { it.templateId to 1L }.sortedBy { it.first }, stored.map { (it as PlaygroundFrameData).templateId to it.sortOrder }.sortedBy { it.first })
            val count = performSuspending(dao.database, true, false) { connection: androidx.sqlite.SQLiteConnection ->
                connection.prepare("SELECT COUNT(*) FROM PlaygroundFrameCategory").use { it.step(); it.getLong(0) }
            }
            assertEquals(categories.size.toLong(), count)
        }
    }

    /**
     * Runs one read-only statement, binds each vararg value to the placeholders in order starting
     * at index 1, steps to the first row and returns its first column as a Long. It serves both
     * COUNT(*) queries and single-value reads such as a favourite flag.
     */
    private fun count(database: androidx.room.RoomDatabase, sql: String, vararg args: Long): Long = runBlocking {
        performSuspending(database, true, false) { connection: androidx.sqlite.SQLiteConnection ->
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { i, value -> statement.bindLong(i + 1, value) }
                statement.step()
                statement.getLong(0)
            }
        }
    }

    @Test
    fun fontsAreReplacedByTheirKeysAndAFavouriteIsKeptOnce() {
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
        val database = component.database.get() as AppDatabase
        val dao = database.imageTextFontDao()
        val fonts = get("text/font/category/1", ImageTextFontData::class.java)
        // The single font has localId 1, which has to be set again after copy for the same reason
        // as sortOrder above.
        assertEquals(listOf(1L), fonts.map { it.localId })
        runBlocking {
            repeat(2) {
                // The categories are fetched anew in each round; with only one category, the count
                // of 1 below shows the second round replaced it.
                ImageTextFontDao.insertCategories(dao, get("text/font/category", ImageTextFontCategoryData::class.java).map { it.copy(id = 0) })
                ImageTextFontDao.insertFonts(dao, fonts.map { f -> f.copy(id = 0).also { it.localId = f.localId } })
            }
            assertEquals(1L, count(database, "SELECT COUNT(*) FROM ImageTextFontCategory"))
            assertEquals(fonts.size.toLong(), count(database, "SELECT COUNT(*) FROM ImageTextFont"))
            val fontId = fonts[0].fontId
            // Favouriting twice must still leave a single favourite row for the font in category
            // 1, and its favorite column reads 1.
            repeat(2) { ImageTextFontDao.updateFontState(dao, fontId, true) }
            assertEquals(1L, count(database, "SELECT COUNT(*) FROM FavoriteImageTextFont WHERE fontId = ? AND categoryId = 1", fontId))
            assertEquals(1L, count(database, "SELECT favorite FROM ImageTextFont WHERE fontId = ?", fontId))
            // Unfavouriting removes the favourite row and sets the column back to 0.
            ImageTextFontDao.updateFontState(dao, fontId, false)
            assertEquals(0L, count(database, "SELECT COUNT(*) FROM FavoriteImageTextFont"))
            assertEquals(0L, count(database, "SELECT favorite FROM ImageTextFont WHERE fontId = ?", fontId))
        }
    }

    @Test
    fun filtersAreReplacedByTheirKeysAndAFavouriteIsKeptOnce() {
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
        val database = component.database.get() as AppDatabase
        val dao = database.filterDatabaseWriter()
        // A filter's categoryId arrives in updateTime, which fills the categoryId column.
        val filters = get("filter/category/1", ImageFilterData::class.java)
        assertEquals(listOf(1L, 1L), filters.map { it.updateTime })
        runBlocking {
            repeat(2) {
                dao.upsertCategories(get("filter/category", ImageFilterCategoryData::class.java).map { it.copy(id = 0) })
                // Unlike the categories and frames, the filters are upserted with the ids they
                // arrived with.
                dao.upsertFilters(filters)
            }
            // Two categories after two rounds means each key was stored once.
            assertEquals(2L, count(database, "SELECT COUNT(*) FROM ImageFilterCategory"))
            // The query must return the filters in the order the server sent them, since this
            // comparison is not sorted.
            val stored = performSuspending(database, true, false, RoomQueryFunction(1, 12)) as List<*>
            assertEquals(filters.map { it.filterId }, stored.map { (it as ImageFilterData).filterId })
            val filterId = filters[0].filterId
            // Calling refreshFilters with true twice must still leave a single favourite row.
            repeat(2) { dao.refreshFilters(filterId, true) }
            assertEquals(1L, count(database, "SELECT COUNT(*) FROM FavoriteImageFilter WHERE filterId = ? AND categoryId = 1", filterId))
            // This query returns a single ImageFilterData, whose selected flag must show the
            // favourite.
            val favourite = performSuspending(database, true, false, RoomQueryFunction(filterId, 17)) as ImageFilterData
            assertEquals(true, favourite.selected)
            dao.refreshFilters(filterId, false)
            assertEquals(0L, count(database, "SELECT COUNT(*) FROM FavoriteImageFilter"))
            assertEquals(0L, count(database, "SELECT favorite FROM ImageFilter WHERE filterId = ?", filterId))
        }
    }
}
