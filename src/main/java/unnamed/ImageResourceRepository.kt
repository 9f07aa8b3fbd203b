package unnamed

import android.app.Application
import android.graphics.Color
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.mellarel.lumefilm.feature.image.data.ImageFilterCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageFilterData
import com.mellarel.lumefilm.feature.image.data.ImageFilterDetailData
import com.mellarel.lumefilm.feature.image.data.ImagePresetCategoryData
import com.mellarel.lumefilm.feature.image.data.ImagePresetData
// pending: image-editor (ImageResourceLookup is declared by no file) | import com.mellarel.lumefilm.feature.image.data.ImageResourceLookup
import com.mellarel.lumefilm.feature.image.data.ImageTextFontCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageTextFontData
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleData
import dagger.Lazy
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.Retrofit
import net.lingala.zip4j.ZipFile

/**
 * The filter, preset and text style catalogues: the backend's lists (ImageService) mirrored into
 * lume.db page by page, each pack downloaded into the app's storage by [pathResolver]. The lists
 * reach the screens as [PagedSource]s read from the tables.
 */
class ImageResourceRepository(
    val dispatcher: CoroutineDispatcher,
    val application: Application,
    val settings: PreferenceStore,
    apiClient: Retrofit,
    val filterDatabase: Lazy<FilterDatabaseWriter>,
    val presetDatabase: Lazy<DatabaseHolder>,
    val textStyleDatabase: Lazy<LutDbRef>,
    val cacheDatabase: Lazy<*>,
// pending: data (the ED table's DAO is declared by no file; the packs' passwords are hidden) |     val fileDownloader: Downloader,
    val pathResolver: FileFetcher,
) {

    /**
     * The service is created on first use, not when the repository is constructed.
     */
    val api: ImageService by lazy { apiClient.create(ImageService::class.java) }

    private val pageMutex by lazy { Mutex() }

    /** Fetches the preset categories and stores them, each replacing the row of its categoryId. */
    suspend fun saveFavoritePresets() {
        val categories: List<ImagePresetCategoryData> = withRetry(3) { api.getPresetCategories() }
        val dao = presetDatabase.get()
        performInTransactionSuspending(dao.database) { dao.upsertCategories(categories.map { it.copy(id = 0) }) }
    }

    /** Fetches the text style categories and stores them, each replacing the row of its categoryId. */
    suspend fun saveTextStyleCategories() {
        val categories: List<ImageTextStyleCategoryData> = withRetry(3) { api.getTextStyleCategories() }
        val dao = textStyleDatabase.get()
        performInTransactionSuspending(dao.database) { dao.upsertCategories(categories.map { it.copy(id = 0) }) }
    }

    /** Fetches the text font categories and stores them, each replacing the row of its categoryId. */
    suspend fun saveTextFontCategories() {
        val categories: List<ImageTextFontCategoryData> = withRetry(3) { api.getTextFontCategories() }
        val dao = cacheDatabase.get() as ImageTextFontDao
        performInTransactionSuspending(dao.db) { ImageTextFontDao.insertCategories(dao, categories.map { it.copy(id = 0) }) }
    }

    /** Fetches the filter categories and stores them, each replacing the row of its categoryId. */
    suspend fun saveFilterCategories() {
        val categories: List<ImageFilterCategoryData> = withRetry(3) { api.getFilterCategories() }
        val dao = filterDatabase.get()
        performInTransactionSuspending(dao.database) { dao.upsertCategories(categories.map { it.copy(id = 0) }) }
    }

    /**
     * The four steps run one after another in this fixed order, each on the repository dispatcher.
     * A lapsed Pro membership runs them (AppDataManager.resetProState): see [RepositoryStep].
     */
    suspend fun refreshAll() {
        withContext(dispatcher, RepositoryStep(this, null, 0))
        withContext(dispatcher, RepositoryStep(this, null, 1))
        withContext(dispatcher, RepositoryStep(this, null, 3))
        withContext(dispatcher, RepositoryStep(this, null, 2))
    }
// pending: image-editor (refreshPresets' steps 5 to 8 are declared by no file and its one caller, AppDataManager.resetUserState, waits; ImageResourceLookup is declared by no file and nothing calls findImageResource) | 
// pending: image-editor |     suspend fun refreshPresets() {
// pending: image-editor |         withContext(dispatcher, RepositoryStep(this, null, 5))
// pending: image-editor |         withContext(dispatcher, RepositoryStep(this, null, 6))
// pending: image-editor |         withContext(dispatcher, RepositoryStep(this, null, 8))
// pending: image-editor |         withContext(dispatcher, RepositoryStep(this, null, 7))
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     suspend fun findImageResource(id: Long? = null, name: String? = null) =
// pending: image-editor |         withContext(dispatcher, ImageResourceLookup(name, this, id, null))

    // True when the query (given SQL of ImageDbAction / ImageTextDatabaseQuery / StyleQuery /
    // RoomQueryFunction) counts any row.
    private suspend fun hasRows(database: androidx.room.RoomDatabase, count: (androidx.sqlite.SQLiteConnection) -> Any?): Boolean =
        (performSuspending(database, true, false, count) as Number).toInt() > 0

    private fun <T> rows(database: androidx.room.RoomDatabase, table: String, query: (androidx.sqlite.SQLiteConnection) -> Any?): Flow<List<T>> {
        // The query is re-run whenever the named table changes, so inserts from the fetch
        // callbacks reach the pager without a manual refresh.
        @Suppress("UNCHECKED_CAST")
        return (createFlow(database, false, arrayOf(table), query) as Flow<List<T>>).flowOn(dispatcher)
    }

    private val filterCategoryCount: (androidx.sqlite.SQLiteConnection) -> Any? = { connection ->
        connection.prepare("SELECT COUNT(*) FROM ImageFilterCategory").use { it.step(); it.getLong(0) }
    }

    // Favourites are kept on the device only: there is no page to fetch.
    fun favoriteFilterSource(scope: CoroutineScope): PagedSource<FavoriteImageFilterData> {
        val database = filterDatabase.get().database
        return PagedSourceFactory.create(scope, dispatcher, settings, "has_more_favorite_image_filters",
            { hasRows(database, ImageDbAction(3)) }, { false }, rows(database, "FavoriteImageFilter", ImageDbAction(2)))
    }

    fun favoritePresetSource(scope: CoroutineScope): PagedSource<FavoritePresetData> {
        val database = presetDatabase.get().database
        return PagedSourceFactory.create(scope, dispatcher, settings, "has_more_favorite_image_presets",
            { hasRows(database, ImageDbAction(20)) }, { false }, rows(database, "FavoriteImagePreset", ImageDbAction(19)))
    }

    fun favoriteTextStyleSource(scope: CoroutineScope): PagedSource<FavoriteImageTextStyleEntity> {
        val database = textStyleDatabase.get().database
        return PagedSourceFactory.create(scope, dispatcher, settings, "has_more_favorite_image_text_styles",
            { hasRows(database, ImageTextDatabaseQuery(16)) }, { false }, rows(database, "FavoriteImageTextStyle", ImageTextDatabaseQuery(18)))
    }

    fun favoriteTextFontSource(scope: CoroutineScope): PagedSource<FavoriteImageTextFontData> {
        val database = (cacheDatabase.get() as ImageTextFontDao).db
        return PagedSourceFactory.create(scope, dispatcher, settings, "has_more_favorite_image_text_fonts",
            { hasRows(database, ImageTextDatabaseQuery(10)) }, { false }, rows(database, "FavoriteImageTextFont", ImageTextDatabaseQuery(9)))
    }

    // The categories come in one call: after it there is no further page.
    fun filterCategorySource(scope: CoroutineScope): PagedSource<ImageFilterCategoryData> {
        val database = filterDatabase.get().database
        return PagedSourceFactory.create(scope, dispatcher, settings, "has_more_image_filter_categories",
            { hasRows(database, filterCategoryCount) }, { saveFilterCategories(); false }, rows(database, "ImageFilterCategory", ImageDbAction(0)))
    }

    fun presetCategorySource(scope: CoroutineScope): PagedSource<ImagePresetCategoryData> {
        val database = presetDatabase.get().database
        return PagedSourceFactory.create(scope, dispatcher, settings, "has_more_image_preset_categories",
            { hasRows(database, ImageDbAction(17)) }, { saveFavoritePresets(); false }, rows(database, "ImagePresetCategory", ImageDbAction(18)))
    }

    fun textStyleCategorySource(scope: CoroutineScope): PagedSource<ImageTextStyleCategoryData> {
        val database = textStyleDatabase.get().database
        return PagedSourceFactory.create(scope, dispatcher, settings, "has_more_image_text_style_categories",
            { hasRows(database, ImageTextDatabaseQuery(17)) }, { saveTextStyleCategories(); false }, rows(database, "ImageTextStyleCategory", ImageTextDatabaseQuery(12)))
    }

    // Every stored preset, category after category: each page comes from the first category that
    // still has more (ImagePresetHasMoreCheck).
    fun allPresetSource(scope: CoroutineScope): PagedSource<ImagePresetData> {
        val database = presetDatabase.get().database
        return PagedSourceFactory.create(scope, dispatcher, settings, "has_more_image_all_presets",
            { hasRows(database, ImageDbAction(21)) }, { ImagePresetHasMoreCheck(this).hasMore() },
            rows(database, "ImagePreset", ImageDbAction(23)))
    }

    fun textFontCategorySource(scope: CoroutineScope): PagedSource<ImageTextFontCategoryData> {
        val database = (cacheDatabase.get() as ImageTextFontDao).db
        return PagedSourceFactory.create(scope, dispatcher, settings, "has_more_image_text_font_categories",
            { hasRows(database, ImageTextDatabaseQuery(8)) }, { saveTextFontCategories(); false }, rows(database, "ImageTextFontCategory", ImageTextDatabaseQuery(11)))
    }

    // The category id is part of the key, so each category keeps its own has-more flag. Starting
    // over clears the category's stored rows and fetches its first page again.
    fun filterSource(scope: CoroutineScope, categoryId: Long): PagedSource<ImageFilterData> {
        val database = filterDatabase.get().database
        return PagedSourceFactory.create(scope, dispatcher, settings, "has_more_image_filters$categoryId",
            { hasRows(database, RoomQueryFunction(categoryId, 13)) }, { fetchFiltersByCategory(categoryId) },
            rows(database, "ImageFilter", RoomQueryFunction(categoryId, 12)))
    }

    fun presetSource(scope: CoroutineScope, categoryId: Long): PagedSource<ImagePresetData> {
        val database = presetDatabase.get().database
        return PagedSourceFactory.create(scope, dispatcher, settings, "has_more_image_presets$categoryId",
            { hasRows(database, RoomQueryFunction(categoryId, 24)) }, { fetchPresetsByCategory(categoryId) },
            rows(database, "ImagePreset", RoomQueryFunction(categoryId, 23)))
    }

    fun textStyleSource(scope: CoroutineScope, categoryId: Long): PagedSource<ImageTextStyleData> {
        val database = textStyleDatabase.get().database
        return PagedSourceFactory.create(scope, dispatcher, settings, "has_more_image_text_styles$categoryId",
            { hasRows(database, StyleQuery(categoryId, 10)) }, { fetchTextStyles(categoryId) },
            rows(database, "ImageTextStyle", StyleQuery(categoryId, 11)))
    }

    fun textFontSource(scope: CoroutineScope, categoryId: Long): PagedSource<ImageTextFontData> {
        val database = (cacheDatabase.get() as ImageTextFontDao).db
        return PagedSourceFactory.create(scope, dispatcher, settings, "has_more_image_text_fonts$categoryId",
            { hasRows(database, StyleQuery(categoryId, 4)) }, { fetchTextFonts(categoryId) },
            rows(database, "ImageTextFont", StyleQuery(categoryId, 3)))
    }

    /**
     * The catalogue font [fontId] as a text's font: the file [fontFilename] (an empty name: the
     * pack's font file) out of the font's pack
     * (downloaded once by [pathResolver], the file kept beside it), or a RottenFailure when the
     * catalogue has no such font or its pack lacks the file.
     */
    suspend fun downloadFont(fontFilename: String, fontId: Long): Result3 = try {
        val dao = cacheDatabase.get() as ImageTextFontDao
        val stored = suspend { performSuspending(dao.db, true, false, StyleQuery(fontId, 1)) as ImageTextFontData? }
        if (stored() == null) {
            // A font not stored yet: the font lists are read, category by category and page by
            // page, until it is.
            for (category in withRetry(3) { api.getTextFontCategories() }) {
                while (fetchTextFonts(category.categoryId) && stored() == null) continue
                if (stored() != null) break
            }
        }
        val font = stored() ?: throw IllegalStateException("No font $fontId")
        val pack = pathResolver.fetch(font.url)
        // A font picked from the font lists names no file: it is the pack's font file.
        val name = fontFilename.ifEmpty { ZipFile(pack).use { zip -> zip.fileHeaders.first { it.fileName.endsWith(".ttf", true) || it.fileName.endsWith(".otf", true) }.fileName } }
        val file = java.io.File(pack.parentFile, pack.nameWithoutExtension + "-" + name.substringAfterLast('/'))
        if (!file.isFile) {
            ZipFile(pack).use { zip ->
                val header = checkNotNull(zip.getFileHeader(name)) { "No $name in the font's pack" }
                val part = java.io.File(file.path + ".part")
                zip.getInputStream(header).use { input -> part.outputStream().use { input.copyTo(it) } }
                if (!part.renameTo(file)) throw IOException("Could not store $name")
            }
        }
        Success(ColorIdHolder(fontId, file.path))
    } catch (e: Exception) {
        RottenFailure(e)
    }

    // A font's pack is downloaded when a text uses it, not with the list.
    suspend fun fetchTextFonts(categoryId: Long): Boolean {
        val pageSize = 25
        val dao = cacheDatabase.get() as ImageTextFontDao
        val count = (performSuspending(dao.db, true, false, StyleQuery(categoryId, 4)) as Number).toInt()
        val response: Response<List<ImageTextFontData>> = withRetry(3) {
            api.getTextFontList(categoryId, count / pageSize + 1, pageSize)
        }
        val raw = response.raw()
        if (!raw.isSuccessful) {
            throw IllegalStateException(raw.message)
        }
        val fonts = response.body() ?: emptyList()
        val stored = fonts.map { font ->
            val existing = performSuspending(dao.db, true, false, StyleQuery(font.fontId, 1)) as ImageTextFontData?
            // The categoryId column is localId, favorite is selected.
            font.copy(id = 0).also {
                it.localId = categoryId
                it.selected = existing?.selected ?: false
            }
        }
        performInTransactionSuspending(dao.db) { ImageTextFontDao.insertFonts(dao, stored) }
        return fonts.size >= pageSize
    }

    suspend fun fetchFiltersByCategory(categoryId: Long): Boolean {
        val pageSize = 15
        val count = (performSuspending(filterDatabase.get().database, true, false, RoomQueryFunction(categoryId, 13)) as Number).toInt()
        val page = count / pageSize + 1
        val response: Response<List<ImageFilterData>> = withRetry(3) {
            api.getFilterList(categoryId, page, pageSize)
        }
        val raw = response.raw()
        if (!raw.isSuccessful) {
            throw IllegalStateException(raw.message)
        }
        val filters = response.body() ?: emptyList()
        for (filter in filters) {
            // The filter's categoryId column is its updateTime.
            filter.updateTime = categoryId
            pathResolver.fetch(filter.url)
        }
        filterDatabase.get().upsertFilters(filters)
        return filters.size >= pageSize
    }

    suspend fun fetchPresetsByCategory(categoryId: Long): Boolean {
        val pageSize = 15
        val count: Int = (performSuspending(
            presetDatabase.get().database,
            true,
            false,
            RoomQueryFunction(categoryId, 24)
        ) as Number).toInt()
        // The page is derived from how many rows are already stored. With 30 cached presets and a
        // page size of 15 this requests page 3. With 20 cached it requests page 2 again, so rows
        // from that partial page come back a second time.
        val page = count / pageSize + 1
        val response: Response<List<ImagePresetData>> = withRetry(3) {
            api.getPresetList(categoryId, page, pageSize)
        }
        val raw = response.raw()
        // A non-2xx response is turned into an IllegalStateException carrying the HTTP status
        // message; nothing is written or downloaded in that case.
        if (!raw.isSuccessful) {
            throw IllegalStateException(raw.message)
        }
        val presets = response.body() ?: emptyList()
        val category: ImagePresetCategoryData? = presetDatabase.get().findCategory(categoryId)
        // When the category row is not stored locally, presets are linked to -1 instead of a local
        // id.
        val categoryLocalId = category?.id ?: -1L
        // The resource is downloaded for every returned preset, including ones already stored.
        for (preset in presets) pathResolver.fetch(preset.url)
        val dao = presetDatabase.get()
        // Looked up and written in one transaction: a row that a preset's detail stored meanwhile
        // (ImagePresetLoader, a link's preset) is rewritten, not added again.
        performInTransactionSuspending(dao.database) {
            val stored = ArrayList<ImagePresetData>()
            for (preset in presets) {
                val existing = dao.findPreset(preset.presetsId)
                // A known preset keeps its existing local id and favourite flag and is rewritten with
                // the new server fields.
                val row = if (existing != null) preset.copy(id = existing.id) else preset.copy(id = 0)
                // The dbCategoryId column is lastUsedTime, categoryId is downloadTime, favorite is
                // downloaded.
                row.lastUsedTime = categoryLocalId
                row.downloadTime = categoryId
                row.downloaded = existing?.downloaded ?: false
                stored.add(row)
            }
            dao.upsertPresets(stored)
        }
        // Only a full page counts as "more available"; a short or empty page ends paging for this
        // category.
        return presets.size >= pageSize
    }

    suspend fun fetchTextStyles(categoryId: Long): Boolean {
        // The mutex serializes calls, so two concurrent requests cannot read the same local count
        // and fetch the same page twice.
        return pageMutex.withLock {
            val key = "has_more_image_text_styles$categoryId"
            // A stored false means there are no further pages to request
            if (settings.booleanPreference(key).firstOrNull() == false) {
                return false
            }
            val pageSize = 25
            val count: Int = (performSuspending(
                textStyleDatabase.get().database,
                true,
                false,
                StyleQuery(categoryId, 10)
            ) as Number).toInt()
            // With 50 stored styles and a page size of 25 this requests page 3.
            val page = count / pageSize + 1
            val response: Response<List<ImageTextStyleData>> = withRetry(3) {
                api.getTextStyleList(categoryId, page, pageSize)
            }
            val raw = response.raw()
            if (!raw.isSuccessful) {
                throw IllegalStateException(raw.message.toString())
            }
            val styles = response.body() ?: emptyList()
            val stored = ArrayList<ImageTextStyleData>()
            for (style in styles) {
                val dao = textStyleDatabase.get()
                val existing: ImageTextStyleData? = dao.findStyle(style.textStyleId)
                val row = if (existing != null) style.copy(id = existing.id) else style.copy(id = 0)
                // The categoryId column is localId, favorite is selected.
                row.localId = categoryId
                row.selected = existing?.selected ?: false
                stored.add(row)
                pathResolver.fetch(style.url)
            }
            val dao = textStyleDatabase.get()
            performInTransactionSuspending(dao.database) { dao.upsertStyles(stored) }
            val hasMore = styles.size >= pageSize
            settings.setBoolean(key, hasMore)
            hasMore
        }
    }

    /** Removes the stored presets and their has-more flags, so every category starts over. */
    suspend fun clearPresets() {
        settings.edit { preferences ->
            preferences.asMap().keys.filter { ImageTextDatabaseQuery(1).invoke(it.name) == true }.forEach { preferences.remove(it) }
        }
        performSuspending(presetDatabase.get().database, false, true, ImageDbAction(16))
    }

    private suspend fun <T> withRetry(times: Int, operation: suspend () -> T): T =
        ApiResponseUtils.retryWithDelay(times, operation)

    companion object {

        @JvmStatic
        @Throws(IOException::class)
        fun buildFilterEffects(
            data: ImageFilterDetailData,
            v: ZipFile,
            s: String,
        ): List<FilterConfig> {
            val b = v.file
            return buildList {

                val type = data.filterType


                // Type 1 adds only the lookup table, type 2 adds both the table and the blend, and
                // type 3 adds only the blend. Any other type adds neither.
                if (type == 1 || type == 2) {
                    // The image is skipped when its name is blank or the archive has no entry for
                    // it.
                    val lut: String? = data.lutImage?.takeIf {
                        !it.isBlank() && v.getFileHeader(it) != null
                    }
                    if (lut != null) {
                        add(
                            LookUpTableConfig(
                                FilterThumbnail(
                                    path = b.canonicalPath,
                                    type = s,
                                    value = lut
                                ), 1f
                            )
                        )
                    }
                }

                if (type == 2 || type == 3) {
                    val blend: String? = data.blendImage?.takeIf {
                        !it.isBlank() && v.getFileHeader(it) != null
                    }
                    if (blend != null) {
                        add(
                            BlendConfig(
                                thumbnail = FilterThumbnail(
                                    path = b.canonicalPath,
                                    type = s, value =
                                        blend
                                ), opacity = 1f, blendMode =
                                    BlendMode2.entries.find {
                                        // An unknown or missing blend mode value falls back to
                                        // Normal instead of failing.
                                        it.value == data.blendMode
                                    } ?: BlendMode2.Normal
                            )
                        )
                    }
                }

                // The list order is fixed: lookup table, blend, then the effects in the order
                // below. Zero or negative strengths are left out.
                if (data.softlight > 0) {
                    add(SoftLight(data.softlight))
                }
                if (data.vignette > 0) {
                    add(Vignette(data.vignette))
                }
                // Exposure is the one effect added for any nonzero value, negative included.
                if (data.exposure != 0f) {
                    add(PositiveExposureConfig(data.exposure))
                }
                if (data.blur > 0) {
                    add(
                        GaussianBlur(
                            data.blur
                        )
                    )
                }
                if (data.smooth > 0) {
                    add(
                        SmoothConfig(
                            data.smooth
                        )
                    )
                }
                if (data.motionBlur > 0) {
                    add(MotionBlur(data.motionBlur))
                }
                if (data.radialBlur > 0) {
                    add(RadialBlur(data.radialBlur))
                }
                if (data.grain > 0) {
                    add(Grain(data.grain))
                }
                if (data.aberration > 0) {
                    add(RgbSplit(data.aberration))
                }
                if (data.noise > 0) {
                    add(
                        ColorfulGrainConfig(
                            data.noise
                        )
                    )
                }
                if (data.halftone > 0) {
                    add(
                        HalftoneConfig(
                            data.halftone
                        )
                    )
                }
                if (data.blacksoft > 0) {
                    add(
                        SoftHighlight(
                            data.blacksoft
                        )
                    )
                }
                if (data.kuwahara > 0) {
                    add(KuwaharaConfig(data.kuwahara))
                }
                if (data.emboss > 0) {
                    add(EmbossConfig(data.emboss))
                }
            }
        }
// pending: image-editor | 
// pending: image-editor |         @JvmStatic
// pending: image-editor |         @Throws(IOException::class)
// pending: image-editor |         fun buildTextStyle(
// pending: image-editor |             data: ImageFilterDetailData,
// pending: image-editor |             v: ResourceArchive,
// pending: image-editor |             s: String,
// pending: image-editor |         ): FilterPaletteItem? {
// pending: image-editor |             val b = data.basemap
// pending: image-editor | 
// pending: image-editor |             // Without a usable basemap in the archive no palette item is built and the caller gets
// pending: image-editor |             // null.
// pending: image-editor |             val basemap = b?.takeIf {
// pending: image-editor |                 !it.isBlank() && v.get(it) != null
// pending: image-editor |             } ?: return null
// pending: image-editor | 
// pending: image-editor |             return FilterPaletteItem(
// pending: image-editor |                 FilterThumbnail(
// pending: image-editor |                     path =
// pending: image-editor |                         v.file.canonicalPath,
// pending: image-editor |                     type = s,
// pending: image-editor |                     value = basemap
// pending: image-editor |                 ),
// pending: image-editor |                 data.intensityStartColor?.let { ColorParser.parse(it) }
// pending: image-editor |                     ?: Color.GRAY,
// pending: image-editor |                 data.intensityEndColor?.let { ColorParser.parse(it) }
// pending: image-editor |                     ?: Color.GRAY,
// pending: image-editor |                 data.defaultSaturation,
// pending: image-editor |                 data.defaultBrightness
// pending: image-editor |             )
// pending: image-editor |         }
    }

}
