package unnamed

import retrofit2.Retrofit

import android.content.Context
import androidx.room.coroutines.createFlow
import com.mellarel.lumefilm.feature.playground.data.PlaygroundBannersData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope

class PlaygroundBannersRepository(
    val database: DispatcherProvider,
    val context: Context,
    val api: SettingsStore2,
    okHttpClient: Retrofit,
    val dao: PlaygroundFrameUpserter,
    val dispatcher: Downloader,
    val config: FileFetcher,
) {
    val lazyApi = LazyHolder(IndexedProvider(okHttpClient, 3))

    @Throws(IOException::class)
    suspend fun refreshBanners(): PlaygroundBannersData {
        // the banners file is read from disk and only downloaded when missing
        val mutex = bannersMutex
        // The lock covers the check, the download and the write, so concurrent callers cannot
        // download twice or read a half-written file. The finally block releases it even when a
        // step throws.
        mutex.lock(null)
        try {
            val dir = FileUtils.resolve(
                FileUtils.resolve(context.filesDir, "app-playground"),
                "banners",
            )
            // Despite its name, this path is a single file. Once it exists, this method never
            // downloads it again.
            if (dir.exists()) {
                return readBanners(dir)
            }
            val response = (lazyApi.value as PlaygroundBannersApi).getBanners()
            val json = response.string()
            prepareForWrite(dir)
            val charset = Charset.forName("UTF-8")
            // If the download throws before this point, no file is left behind and the next call
            // retries.
            FileOutputStream(dir).use { output ->
                FileUtils.writeText(output, json, charset)
            }
            // Both paths parse the same on-disk copy.
            return readBanners(dir)
        } finally {
            mutex.unlock(null)
        }
    }

    fun frameCategoriesPager(
        scope: CoroutineScope,
    ): PaginationEntity {
        val coroutineContext = database.dispatcher()
        val syncer = DatabaseCheckCoroutine(this, null, 0)
        val listener = DatabaseCheckCoroutine(this, null, 2)
        // The flow re-runs outside a transaction whenever the PlaygroundFrameCategory table
        // changes.
        val changes = createFlow(
            dao.database,
            false,
            arrayOf("PlaygroundFrameCategory"),
            IndexedQueryBlock(7),
        )
        val pager = MappedFlow(changes, 23).flowOnContext(database.dispatcher())

        return JobKey.createPager(
            scope,
            coroutineContext,
            api,
            "has_more_playground_frame_categories",
            syncer,
            listener,
            pager,
        )
    }

    fun framesPager(
        scope: CoroutineScope,
        categoryId: Long
    ): PaginationEntity {
        val coroutineContext = database.dispatcher()
        // Each category keeps its own more-pages flag. Category 5 uses
        // "has_more_playground_frames5", while the category pager uses one fixed key.
        val key = "has_more_playground_frames$categoryId"
        val query = PlaygroundFrameQuery(this, categoryId, null, 1)
        val syncer = PlaygroundFrameSyncer(this, categoryId, null)
        // The flow reacts only to changes in the PlaygroundFrame table.
        val changes = createFlow(
            dao.database,
            false,
            arrayOf("PlaygroundFrame"),
            LongIndexedBlock(categoryId, 19),
        )
        val pager = MappedFlow(changes, 24).flowOnContext(database.dispatcher())

        return JobKey.createPager(
            scope,
            coroutineContext,
            api,
            key,
            query,
            syncer,
            pager,
        )
    }


    companion object {
        @Throws(IOException::class)
        fun readBanners(file: File): PlaygroundBannersData {
            val moshiFactory = JsonModelReader(ParserConfig(2, 0.toByte()))
            val adapterLike = moshiFactory.adapterFor(PlaygroundBannersData::class.java)
            val fileContent = FileUtils.readText(file)
            // A file holding JSON null parses to null and is turned into an IllegalStateException.
            return adapterLike.fromJson(fileContent) ?: throw IllegalStateException("Required value was null.")
        }
    }
}
