package unnamed

import android.app.Application
import android.graphics.Color
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.mellarel.lumefilm.feature.image.data.ImageFilterDetailData
import com.mellarel.lumefilm.feature.image.data.ImagePresetCategoryData
import com.mellarel.lumefilm.feature.image.data.ImagePresetData
import com.mellarel.lumefilm.feature.image.data.ImageResourceLookup
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleData
import unnamed.Lazy
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.Response

class ImageResourceRepository(
    val dispatcher: CoroutineDispatcher,
    val application: Application,
    val settings: SettingsStore2,
    apiClient: ApiClient,
    val filterDatabase: Lazy<ImageFilterDao>,
    val presetDatabase: Lazy<ImagePresetDao>,
    val textStyleDatabase: Lazy<ImageTextStyleDao>,
    val cacheDatabase: Lazy<*>,
    val fileDownloader: Downloader,
    val pathResolver: FileFetcher,
) {

    /**
     * The service is created on first use, not when the repository is constructed.
     */
    val api: ImageService by lazy { apiClient.create(ImageService::class.java) }

    private val pageMutex by lazy { Mutex() }

    suspend fun saveFavoritePresets() {
        val favorites: List<*> = withRetry(3, RepositoryTask(this, null, 21))
        val dao = presetDatabase.get()
        performInTransactionSuspending(dao.db, PresetTransactionBlock(dao, favorites, null, 0))
    }

    /**
     * The four steps run one after another in this fixed order, each on the repository dispatcher.
     */
    suspend fun refreshAll() {
        withContext(dispatcher, RepositoryStep(this, null, 0))
        withContext(dispatcher, RepositoryStep(this, null, 1))
        withContext(dispatcher, RepositoryStep(this, null, 3))
        withContext(dispatcher, RepositoryStep(this, null, 2))
    }

    suspend fun refreshPresets() {
        withContext(dispatcher, RepositoryStep(this, null, 5))
        withContext(dispatcher, RepositoryStep(this, null, 6))
        withContext(dispatcher, RepositoryStep(this, null, 8))
        withContext(dispatcher, RepositoryStep(this, null, 7))
    }

    suspend fun findImageResource(id: Long? = null, name: String? = null) =
        withContext(dispatcher, ImageResourceLookup(name, this, id, null))

    fun favoriteFiltersPager(scope: CoroutineScope): PaginationEntity<ImageFilter> {
        val fetch = RepositoryTask(this, null, 2)
        val callback = PageCallback(1, 0, null)
        // The query is re-run whenever the named table changes, so inserts from the fetch
        // callbacks reach the pager without a manual refresh.
        val query = createFlow(
            filterDatabase.get().db,
            false,
            arrayOf("FavoriteImageFilter"),
            TableQueryBlock(2)
        )
        val source = MappedFlow(query, 10).flowOn(dispatcher)
        return createPager(scope, dispatcher, settings, "has_more_favorite_image_filters", fetch, callback, source)
    }

    fun favoritePresetsPager(scope: CoroutineScope): PaginationEntity<ImagePreset> {
        val fetch = RepositoryTask(this, null, 3)
        val callback = PageCallback(1, 1, null)
        val query = createFlow(
            presetDatabase.get().db,
            false,
            arrayOf("FavoriteImagePreset"),
            TableQueryBlock(19)
        )
        val source = MappedFlow(query, 11).flowOn(dispatcher)
        return createPager(scope, dispatcher, settings, "has_more_favorite_image_presets", fetch, callback, source)
    }

    fun filterCategoriesPager(scope: CoroutineScope): PaginationEntity<ImageFilterCategory> {
        val fetch = RepositoryTask(this, null, 6)
        val loadMore = RepositoryTask(this, null, 8)
        val query = createFlow(
            filterDatabase.get().db,
            false,
            arrayOf("ImageFilterCategory"),
            TableQueryBlock(0)
        )
        val source = MappedFlow(query, 14).flowOn(dispatcher)
        return createPager(scope, dispatcher, settings, "has_more_image_filter_categories", fetch, loadMore, source)
    }

    fun filtersPager(
        scope: CoroutineScope,
        categoryId: Long,
    ): PaginationEntity<ImageFilter> {
        // The category id is part of the key, so each category keeps its own has-more flag.
        val key = "has_more_image_filters$categoryId"
        val refresh = FilterPageRefresh(this, categoryId, null, 1)
        val loadPage = FilterPageLoad(this, categoryId, null, 0)
        val clear = RepositoryTask(this, null, 9)
        val query = createFlow(
            filterDatabase.get().db,
            false,
            arrayOf("ImageFilter"),
            CategoryQueryBlock(categoryId, 12)
        )
        val mapped = MappedFlow(query, 15)
        val source = mapped.flowOn(dispatcher)
        // State, cursor and the loading flag are created per call, so each pager returned here
        // pages independently.
        val state = MutableStateFlow<PageLoadState>(PageLoadState.Idle)
        val cursor = PageCursor()
        val loading = AtomicBoolean(false)
        val loadMore = LoadMoreAction(loading, scope, dispatcher, settings, key, cursor, refresh, state, loadPage)
        val trigger = LoadTrigger(0)
        val start = PagerStartBlock(refresh, settings, key, state, loadMore, null)
        val started = FlowOperator(source, start)
        val collector = PagerCollector(trigger, loadMore, null, 17)
        val flow = FlowOperator(started, collector, 3)
        val reset = PagerReset(scope, dispatcher, loading, state, settings, key, clear)
        return PaginationEntity(flow, state, loadMore, reset)
    }

    suspend fun fetchPresetsByCategory(categoryId: Long): Boolean {
        val pageSize = 15
        val count: Int = performSuspending(
            presetDatabase.get().db,
            true,
            false,
            CategoryQueryBlock(categoryId, 24)
        )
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
        val headers = raw.headers
        val category: ImagePresetCategoryData? = performSuspending(
            presetDatabase.get().db,
            true,
            false,
            CategoryQueryBlock(categoryId, 22)
        )
        // When the category row is not stored locally, presets are linked to -1 instead of a local
        // id.
        val categoryLocalId = category?.id ?: -1L
        for (preset in presets) {
            preset.categoryLocalId = categoryLocalId
            preset.categoryId = categoryId
            val existing = presetDatabase.get().findByPresetId(preset.presetId)
            // A known preset keeps its existing local id and is rewritten with the new server
            // fields. isSaved is set before the transaction below so that step sees it as already
            // stored.
            if (existing != null) {
                preset.isSaved = true
                val dao = presetDatabase.get()
                val entity = ImagePresetEntity(
                    existing.id,
                    preset.categoryId,
                    preset.presetId,
                    preset.name,
                    preset.preview,
                    preset.resourceUrl,
                    preset.config,
                    preset.tag,
                    preset.fileName
                )
                performSuspending(dao.db, false, true, EntityUpdateBlock(18, dao, entity))
            }
            // The resource is downloaded for every returned preset, including ones already stored;
            // the file name is resolved against the response headers.
            fileDownloader.download(
                DownloadRequest(preset.resourceUrl, resolveResourceName(preset.fileName, headers))
            )
        }
        val dao = presetDatabase.get()
        performInTransactionSuspending(dao.db, PresetTransactionBlock(dao, presets, null, 1))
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
            if (settings.getBoolean(key) == false) {
                return false
            }
            val pageSize = 25
            val count: Int = performSuspending(
                textStyleDatabase.get().db,
                true,
                false,
                TextStyleQueryBlock(categoryId, 10)
            )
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
            val headers = raw.headers
            for (style in styles) {
                style.categoryId = categoryId
                val dao = textStyleDatabase.get()
                val existing: ImageTextStyleEntity? = performSuspending(
                    dao.db,
                    true,
                    false,
                    TextStyleQueryBlock(style.styleId, 6)
                )
                if (existing != null) {
                    style.isSaved = true
                    val updateDao = textStyleDatabase.get()
                    val entity = ImageTextStyleEntity(
                        existing.id,
                        style.categoryId,
                        style.styleId,
                        style.name,
                        style.resourceUrl,
                        style.width,
                        style.height,
                        style.fileName
                    )
                    performSuspending(updateDao.db, false, true, EntityUpdateBlock(20, updateDao, entity))
                }
                fileDownloader.download(
                    DownloadRequest(style.resourceUrl, resolveResourceName(style.fileName, headers))
                )
            }
            val dao = textStyleDatabase.get()
            performInTransactionSuspending(dao.db, TextStyleTransactionBlock(dao, styles, null, 1))
            val hasMore = styles.size >= pageSize
            (settings as SettingsStoreImpl).putBoolean(key, hasMore)
            hasMore
        }
    }

    companion object {

        @JvmStatic
        @Throws(IOException::class)
        fun buildFilterEffects(
            data: ImageFilterDetailData,
            v: ResourceArchive,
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
                        !it.isBlank() && v.get(it) != null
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
                        !it.isBlank() && v.get(it) != null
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

        @JvmStatic
        @Throws(IOException::class)
        fun buildTextStyle(
            data: ImageFilterDetailData,
            v: ResourceArchive,
            s: String,
        ): FilterPaletteItem? {
            val b = data.basemap

            // Without a usable basemap in the archive no palette item is built and the caller gets
            // null.
            val basemap = b?.takeIf {
                !it.isBlank() && v.get(it) != null
            } ?: return null

            return FilterPaletteItem(
                FilterThumbnail(
                    path =
                        v.file.canonicalPath,
                    type = s,
                    value = basemap
                ),
                data.intensityStartColor?.let { ColorParser.parse(it) }
                    ?: Color.GRAY,
                data.intensityEndColor?.let { ColorParser.parse(it) }
                    ?: Color.GRAY,
                data.defaultSaturation,
                data.defaultBrightness
            )
        }
    }

}
