package unnamed

import android.content.Context
// pending: data (for the pagers below) | import androidx.room.coroutines.createFlow
import com.squareup.moshi.Moshi
import com.mellarel.lumefilm.feature.playground.data.PlaygroundBannersData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit

class PlaygroundBannersRepository(
// pending: data (DispatcherProvider is declared by no file) |     val database: DispatcherProvider,
    val context: Context,
// pending: data (SettingsStore2 is declared by no file) |     val api: SettingsStore2,
    okHttpClient: Retrofit,
    val dao: PlaygroundFrameUpserter,
// pending: data (the ED table's DAO is declared by no file; the packs' passwords are hidden) |     val dispatcher: Downloader,
    val config: FileFetcher,
) {
    val lazyApi = lazy { okHttpClient.create(PlaygroundBannersApi::class.java) }

    /** One download and write of the banners file at a time. */
    private val bannersMutex = Mutex()

    @Throws(IOException::class)
    suspend fun refreshBanners(): PlaygroundBannersData {
        // the banners file is read from disk and only downloaded when missing
        val mutex = bannersMutex
        // The lock covers the check, the download and the write, so concurrent callers cannot
        // download twice or read a half-written file. The finally block releases it even when a
        // step throws.
        mutex.lock(null)
        try {
            val dir = File(
                File(context.filesDir, "app-playground"),
                "banners",
            )
            // Despite its name, this path is a single file. Once it exists, this method never
            // downloads it again.
            if (dir.exists()) {
                return readBanners(dir)
            }
            val response = lazyApi.value.getBanners()
            val json = response.string()
            dir.parentFile?.mkdirs()
            val charset = Charset.forName("UTF-8")
            // If the download throws before this point, no file is left behind and the next call
            // retries.
            val tmp = File(dir.path + ".tmp")
            FileOutputStream(tmp).use { output ->
                output.write(json.toByteArray(charset))
            }
            if (!tmp.renameTo(dir)) {
                throw IOException("Could not save banners file")
            }
            // Both paths parse the same on-disk copy.
            return readBanners(dir)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * The frame categories, read from the backend (until the PlaygroundFrameCategory pager below
     * comes in with its table, pending: data).
     */
    suspend fun frameCategories(): List<FrameCategoryEntity> = rows { lazyApi.value.getFrameCategories() }
        .map { FrameCategoryEntity(it.getLong("categoryId"), it.getString("categoryName")) }

    /**
     * The frames of one category, read from the backend (until framesPager below comes in, pending:
     * data). An unlocked frame (isUnlock 1) is free; otherwise productType 2 is unlocked by an ad
     * and any other type by Pro.
     */
    suspend fun frames(categoryId: Long): List<FrameItem> = rows { lazyApi.value.getFrames(categoryId) }
        .map {
            val locked = it.getInt("isUnlock") != 1
            val byAds = it.getInt("productType") == 2
            FrameItem(
                it.getLong("templateId"),
                it.getString("thumb"),
                it.getInt("thumbWidth").toFloat() / it.getInt("thumbHeight"),
                it.getString("name"),
                locked && !byAds,
                locked && byAds,
                null,
            )
        }

    private suspend fun rows(call: suspend () -> okhttp3.ResponseBody): List<JSONObject> {
        val array = JSONArray(withContext(Dispatchers.IO) { call().string() })
        return (0 until array.length()).map { array.getJSONObject(it) }
    }

// pending: data (the pagers' JobKey.createPager, PaginationEntity, IndexedQueryBlock, MappedFlow, LongIndexedBlock and PlaygroundFrameQuery are declared by no file or wait; frameCategories and frames read the backend) |     fun frameCategoriesPager(
// pending: data |         scope: CoroutineScope,
// pending: data |     ): PaginationEntity {
// pending: data |         val coroutineContext = database.dispatcher()
// pending: data |         val syncer = DatabaseCheckCoroutine(this, null, 0)
// pending: data |         val listener = DatabaseCheckCoroutine(this, null, 2)
// pending: data |         // The flow re-runs outside a transaction whenever the PlaygroundFrameCategory table
// pending: data |         // changes.
// pending: data |         val changes = createFlow(
// pending: data |             dao.database,
// pending: data |             false,
// pending: data |             arrayOf("PlaygroundFrameCategory"),
// pending: data |             IndexedQueryBlock(7),
// pending: data |         )
// pending: data |         val pager = MappedFlow(changes, 23).flowOnContext(database.dispatcher())
// pending: data |
// pending: data |         return JobKey.createPager(
// pending: data |             scope,
// pending: data |             coroutineContext,
// pending: data |             api,
// pending: data |             "has_more_playground_frame_categories",
// pending: data |             syncer,
// pending: data |             listener,
// pending: data |             pager,
// pending: data |         )
// pending: data |     }
// pending: data |
// pending: data |     fun framesPager(
// pending: data |         scope: CoroutineScope,
// pending: data |         categoryId: Long
// pending: data |     ): PaginationEntity {
// pending: data |         val coroutineContext = database.dispatcher()
// pending: data |         // Each category keeps its own more-pages flag. Category 5 uses
// pending: data |         // "has_more_playground_frames5", while the category pager uses one fixed key.
// pending: data |         val key = "has_more_playground_frames$categoryId"
// pending: data |         val query = PlaygroundFrameQuery(this, categoryId, null, 1)
// pending: data |         val syncer = PlaygroundFrameSyncer(this, categoryId, null)
// pending: data |         // The flow reacts only to changes in the PlaygroundFrame table.
// pending: data |         val changes = createFlow(
// pending: data |             dao.database,
// pending: data |             false,
// pending: data |             arrayOf("PlaygroundFrame"),
// pending: data |             LongIndexedBlock(categoryId, 19),
// pending: data |         )
// pending: data |         val pager = MappedFlow(changes, 24).flowOnContext(database.dispatcher())
// pending: data |
// pending: data |         return JobKey.createPager(
// pending: data |             scope,
// pending: data |             coroutineContext,
// pending: data |             api,
// pending: data |             key,
// pending: data |             query,
// pending: data |             syncer,
// pending: data |             pager,
// pending: data |         )
// pending: data |     }

    companion object {
        @Throws(IOException::class)
        fun readBanners(file: File): PlaygroundBannersData {
            val moshiFactory = Moshi.Builder().build()
            val adapterLike = moshiFactory.adapter(PlaygroundBannersData::class.java)
            val fileContent = file.readText()
            // A file holding JSON null parses to null and is turned into an IllegalStateException.
            return adapterLike.fromJson(fileContent) ?: throw IllegalStateException("Required value was null.")
        }
    }
}
