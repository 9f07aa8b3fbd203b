/*
 * Keeps in-memory lists of the device's images and videos read from MediaStore and publishes them
 * as state flows. It fills in what MediaStore leaves out from a Room cache and from the files
 * themselves. start sets the observing flag, registers content observers and schedules a reload.
 * Each reload runs loadImages and loadVideos together: each cancels its previous background sync,
 * queries MediaStore, matches rows against cached entries by MediaKey, publishes the sorted list
 * and launches syncImages or syncVideos. Those syncs process leftover cache rows, probe unresolved
 * items, upsert the results and patch the published lists in place. Callers read the combined
 * lists through buildMediaFlow and categories.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Size
import androidx.collection.MutableScatterMap
import androidx.exifinterface.media.ExifInterface
import androidx.collection.mutableScatterMapOf
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.mellarel.lumefilm.base.presentation.utils.`ImageLoader$1`
import java.io.File

/**
 * Owns the media lists and the scope that runs reloads and background syncs; database supplies the
 * Room connection and the upsert adapters the syncs use.
 */
internal class MediaStoreSource(
    private val ioDispatcher: CoroutineDispatcher,
    val context: Context,
    private val database: SuspendRepository,
) : EffectRepository {
    /**
     * SupervisorJob keeps a failed sync or reload from cancelling the scope's other coroutines;
     * all of them run on ioDispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    @JvmField val resolver = context.contentResolver
    /**
     * Change notifications for both media collections arrive on the main thread's Handler.
     */
    @JvmField val contentObserver = SettingsContentObserver(this, Handler(Looper.getMainLooper()))

    /**
     * Loads replace these lists whole, while syncs patch single items in place.
     */
    private val imagesState = MutableStateFlow<List<ImageSource2>>(emptyList())
    private val videosState = MutableStateFlow<List<VideoItem>>(emptyList())

    /**
     * Handles kept so a newer reload or load can cancel the one still running.
     */
    private var reloadJob: Job? = null
    private var imagesJob: Job? = null
    private var videosJob: Job? = null

    /**
     * Built once and shared by categories, whereas buildMediaFlow makes a new combination on every
     * call.
     */
    private val mediaFlow: Flow<List<MediaItem3>> by lazy {
        imagesState.combine(videosState) { images, videos -> images + videos }
    }

    /**
     * Set once by start; until then scheduleReload and registerObservers do nothing.
     */
    private var observing = false
    @JvmField var observersRegistered = false

    /**
     * Emits images followed by videos whenever either list changes, narrowed to bucket on
     * ioDispatcher; a null or blank bucket keeps everything.
     */
    fun buildMediaFlow(
        bucket: String?,
        shuffle: Boolean,
        ascending: Boolean,
        includeVideos: Boolean,
    ): Flow<List<MediaItem3>> = imagesState
        .combine(videosState) { images, videos -> images + videos }
        .filterByBucket(bucket, shuffle, ascending, includeVideos)

    private fun Flow<List<MediaItem3>>.filterByBucket(
        bucket: String?,
        shuffle: Boolean,
        ascending: Boolean,
        includeVideos: Boolean,
    ): Flow<List<MediaItem3>> = map { listItem ->
        filterByBucket(bucket, listItem)
    }.flowOn(ioDispatcher)


    /**
     * True before the first load publishes anything, and also when MediaStore holds no media of
     * either kind.
     */
    val isEmpty get() = imagesState.value.isEmpty() && videosState.value.isEmpty()

    suspend fun loadImages() {
        // Cancelled first, so an earlier sync cannot patch the state after this load replaces it.
        imagesJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        val entries = performSuspending(database.db, true, false, OpcodeDispatcher(22)) as List<DeviceMediaImageData>
        // Keys combine id, modification date and size, so a cached row stops matching once its
        // file changes; rows still here after the cursor loop are the leftovers handed to
        // syncImages.
        val keepMap = mutableScatterMapOf<MediaKey, DeviceMediaImageData>()
        entries.forEach { keepMap[it.key] = it }
        val list = ArrayList<ImageSource2>()
        val failedIds = ArrayList<Pair<MediaKey, String>>()
        val currentKeys = ArrayList<MediaKey>()
        val baseUri = MediaUris.images.value

        val projection = buildList {
            add(MediaStore.Images.Media._ID)
            add(MediaStore.Images.Media.DATA)
            add(MediaStore.Images.Media.WIDTH)
            add(MediaStore.Images.Media.HEIGHT)
            add(MediaStore.Images.Media.DATE_MODIFIED)
            add(MediaStore.Images.Media.SIZE)
            if (Build.VERSION.SDK_INT >= 30) add(MediaStore.Images.Media.XMP)
        }.toTypedArray()

        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        // Only rows with a positive size are read, newest first; a null cursor leaves the list
        // empty, and that empty list is still published.
        resolver.query(baseUri, projection, "${MediaStore.Images.Media.SIZE} > ?", arrayOf("0"), sortOrder)?.use { c ->
            if (c.moveToFirst()) {
                do {
                    // Lets a cancelled reload stop between rows instead of reading the whole
                    // cursor.
                    currentCoroutineContext().ensureActive()
                    val id = try {
                        // A missing _ID or DATA column makes getColumnIndexOrThrow throw, and
                        // continue then goes to the next row through the loop condition.
                        c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    } catch (e: IllegalArgumentException) {
                        continue
                    }
                    val data = try {
                        c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    } catch (e: IllegalArgumentException) {
                        continue
                    }
                    if (data.isNullOrBlank()) continue
                    // For /storage/emulated/0/DCIM/Camera/a.jpg, path is
                    // /storage/emulated/0/DCIM/Camera and name becomes Camera, the folder holding
                    // the file.
                    val path = data.substringBeforeLast(File.separator)
                    val name = path.substringAfterLast(File.separator).substringBeforeLast(File.separator)
                    val width = if (!c.isNull(c.getColumnIndex(MediaStore.Images.Media.WIDTH))) c.getInt(c.getColumnIndex(MediaStore.Images.Media.WIDTH)) else 0
                    val height = if (!c.isNull(c.getColumnIndex(MediaStore.Images.Media.HEIGHT))) c.getInt(c.getColumnIndex(MediaStore.Images.Media.HEIGHT)) else 0
                    val dateModified = if (!c.isNull(c.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))) c.getLong(c.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) else 0L
                    val fileSize = if (!c.isNull(c.getColumnIndex(MediaStore.Images.Media.SIZE))) c.getLong(c.getColumnIndex(MediaStore.Images.Media.SIZE)) else 0L
                    val key = MediaKey(id, dateModified, fileSize)
                    currentKeys.add(key)
                    // Removing a match from keepMap marks its cached row as still in use.
                    val cached = keepMap.remove(key)
                    // Motion photos are recognised by markers in their XMP metadata; otherwise the cached result is used
                    val live: Boolean? = (if (Build.VERSION.SDK_INT >= 30) {
                        // XMP with either marker gives true. XMP without them, or no XMP at all,
                        // gives null, so the cached value decides; for example, no markers and a
                        // cached false yield false.
                        c.getColumnIndex(MediaStore.Images.Media.XMP).takeIf { !c.isNull(it) }?.let { c.getBlob(it) }?.let { xmp ->
                            val body = String(xmp, Charsets.UTF_8)
                            if (body.contains("MicroVideo") || body.contains("MotionPhoto")) true else null
                        }
                    } else null)
                    ?: cached?.isLivePhoto
                    // Neither source decided, so the item is shown as not live for now and its
                    // file is read later by syncImages.
                    if (live == null) failedIds.add(Pair(key, path))
                    list.add(ImageSource2(id, name, baseUri, dateModified, Size(width, height), live ?: false))
                } while (c.moveToNext())
            }
        }
        val sorted = list.sortedWith(PriorityComparator(8))
        imagesState.update { sorted }
        // The sync runs outside this call, so loadImages returns as soon as the list is published.
        imagesJob = scope.launch { syncImages(keepMap, failedIds, baseUri) }
    }

    suspend fun loadVideos() {
        // Same cancel-before-reload order as loadImages.
        videosJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        val entries = performSuspending(database.db, true, false, OpcodeDispatcher(21)) as List<DeviceMediaVideoEntity>
        val keepMap = mutableScatterMapOf<MediaKey, DeviceMediaVideoEntity>()
        entries.forEach { keepMap[it.key] = it }
        val list = ArrayList<VideoItem>()
        val failedIds = ArrayList<Triple<MediaKey, Size?, Long?>>()
        val currentKeys = ArrayList<MediaKey>()
        val baseUri = MediaUris.videos.value

        val projection = buildList {
            add(MediaStore.Video.Media._ID)
            add(MediaStore.Video.Media.DATA)
            add(MediaStore.Video.Media.WIDTH)
            add(MediaStore.Video.Media.HEIGHT)
            add(MediaStore.Video.Media.DATE_MODIFIED)
            add(MediaStore.Video.Media.SIZE)
            // DURATION is requested only from API 29, matching the branch below that reads it.
            if (Build.VERSION.SDK_INT >= 29) add(MediaStore.Video.Media.DURATION)
        }.toTypedArray()

        val sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
        resolver.query(baseUri, projection, "${MediaStore.Video.Media.SIZE} > ?", arrayOf("0"), sortOrder)?.use { c ->
            if (c.moveToFirst()) {
                do {
                    currentCoroutineContext().ensureActive()
                    val id = try {
                        c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                    } catch (e: IllegalArgumentException) {
                        continue
                    }
                    val data = try {
                        c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                    } catch (e: IllegalArgumentException) {
                        continue
                    }
                    if (data.isNullOrBlank()) continue
                    // Same folder-name derivation as for images: the name is the directory that
                    // holds the file.
                    val name = data.substringBeforeLast(File.separator).substringAfterLast(File.separator).substringBeforeLast(File.separator)
                    val width = if (!c.isNull(c.getColumnIndex(MediaStore.Video.Media.WIDTH))) c.getInt(c.getColumnIndex(MediaStore.Video.Media.WIDTH)) else 0
                    val height = if (!c.isNull(c.getColumnIndex(MediaStore.Video.Media.HEIGHT))) c.getInt(c.getColumnIndex(MediaStore.Video.Media.HEIGHT)) else 0
                    val dateModified = if (!c.isNull(c.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))) c.getLong(c.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)) else 0L
                    val fileSize = if (!c.isNull(c.getColumnIndex(MediaStore.Video.Media.SIZE))) c.getLong(c.getColumnIndex(MediaStore.Video.Media.SIZE)) else 0L
                    val key = MediaKey(id, dateModified, fileSize)
                    currentKeys.add(key)
                    val cached = keepMap.remove(key)
                    // MediaStore dimensions win only when both are positive; otherwise the cached
                    // size string is parsed, so 1920x1080 becomes Size(1920, 1080).
                    val videoSize = if (width > 0 && height > 0) Size(width, height) else cached?.size?.let(Size::parseSize)
                    val duration = when {
                        // From API 29 only a positive DURATION column counts and the cache is not
                        // consulted; below it, the cached duration is used when a row matched.
                        Build.VERSION.SDK_INT >= 29 -> c.getColumnIndex(MediaStore.Video.Media.DURATION).takeIf { !c.isNull(it) }?.let { c.getLong(it).takeIf { v -> v > 0 } }
                        cached != null -> cached.duration
                        else -> null
                    }
                    // Entries missing size or duration are resolved later in the background
                    if (videoSize == null || duration == null) {
                        failedIds.add(Triple(key, videoSize, duration))
                    }
                    // A missing duration is published as 0 until syncVideos fills it.
                    list.add(VideoItem(id, name, baseUri, dateModified, videoSize, duration ?: 0L))
                } while (c.moveToNext())
            }
        }
        val sorted = list.sortedWith(PriorityComparator(9))
        videosState.update { sorted }
        // Runs in scope, so the retriever work happens after the list is already visible.
        videosJob = scope.launch { syncVideos(keepMap, failedIds, baseUri) }
    }

    /**
     * Drops the cached rows that no current image matched, then reads the motion-photo markers of
     * the images that neither MediaStore's XMP column nor the cache decided, stores what it found
     * and publishes it. An image whose file cannot be read stays listed as not live and is tried
     * again on the next load.
     */
    suspend fun syncImages(
        keepMap: MutableScatterMap<MediaKey, DeviceMediaImageData>,
        failedIds: List<Pair<MediaKey, String>>,
        baseUri: Uri,
    ) {
        // Each leftover key gets its own write transaction, keyed by id alone.
        keepMap.forEachKey { key -> performSuspending(database.db, false, true, RoomQueryFunction(key.id, 6)) }
        val found = ArrayList<DeviceMediaImageData>()
        for ((key, path) in failedIds) {
            currentCoroutineContext().ensureActive()
            try {
                // Reads the XMP attribute through the item's content URI; a null stream or an
                // image without XMP gives an empty string, which stores the image as not live.
                val xmp = resolver.openInputStream(ContentUris.withAppendedId(baseUri, key.id))?.use { input ->
                    ExifInterface(input).getAttribute(ExifInterface.TAG_XMP)
                } ?: ""
                found.add(DeviceMediaImageData(key, xmp.contains("MicroVideo") || xmp.contains("MotionPhoto")))
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops; any other failure is only
                // logged, and the item stays out of found.
                if (e is CancellationException) throw e
                android.util.Log.w("MediaStoreSource", "$path: ${e.message}")
            }
        }
        // Nothing to store or publish when every probe failed or none was needed.
        if (found.isEmpty()) return
        // All found rows are upserted in one write transaction before the state is patched.
        performSuspending(database.db, false, true) { connection: SQLiteConnection ->
            database.imageUpsertAdapter.upsert(connection, found)
        }
        val live = found.associate { it.key.id to it.isLivePhoto }
        // Only items whose id was probed are replaced, via copy with the new flag; every other
        // item is kept unchanged.
        imagesState.update { list -> list.map { item -> live[item.id]?.let { item.copy(isLive = it) } ?: item } }
    }

    /**
     * Drops the cached rows that no current video matched, then reads the size and duration that
     * MediaStore and the cache left out from the file itself, stores them and publishes them.
     */
    suspend fun syncVideos(
        keepMap: MutableScatterMap<MediaKey, DeviceMediaVideoEntity>,
        failedIds: List<Triple<MediaKey, Size?, Long?>>,
        baseUri: Uri,
    ) {
        // Leftover cached video rows are processed one id per write transaction.
        keepMap.forEachKey { key -> performSuspending(database.db, false, true, RoomQueryFunction(key.id, 7)) }
        val found = ArrayList<DeviceMediaVideoEntity>()
        for ((key, knownSize, knownDuration) in failedIds) {
            currentCoroutineContext().ensureActive()
            // One retriever per video, released in finally whether or not extraction succeeds.
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, ContentUris.withAppendedId(baseUri, key.id))
                val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
                val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
                // Values already known from MediaStore or the cache take precedence over what the
                // file reports.
                val size = knownSize ?: if (width > 0 && height > 0) Size(width, height) else null
                val duration = knownDuration
                    ?: retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.takeIf { it > 0 }
                // Stored when at least one of the two was found; Size.toString writes the
                // WIDTHxHEIGHT form that Size.parseSize reads back.
                if (size != null || duration != null) found.add(DeviceMediaVideoEntity(key, size?.toString(), duration))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                android.util.Log.w("MediaStoreSource", "video ${key.id}: ${e.message}")
            } finally {
                retriever.release()
            }
        }
        if (found.isEmpty()) return
        performSuspending(database.db, false, true) { connection: SQLiteConnection ->
            database.videoUpsertAdapter.upsert(connection, found)
        }
        val byId = found.associateBy { it.key.id }
        videosState.update { list ->
            list.map { item ->
                val row = byId[item.id] ?: return@map item
                // Existing values are kept and only gaps are filled; for example, an item with
                // duration 0 and a row with 5000 gets 5000.
                VideoItem(item.id, item.categoryId, item.contentUri, item.dateModified,
                    item.size ?: row.size?.let(Size::parseSize), item.duration.takeIf { it > 0 } ?: row.duration ?: 0L)
            }
        }
    }

    fun scheduleReload() {
        // Reloads requested before start are dropped.
        if (!observing) return
        // While nothing is loaded yet, a running load is left to finish
        if (isEmpty && reloadJob?.isActive == true) return
        // Cancelling the previous reload also cancels its two child loads through structured
        // concurrency.
        reloadJob?.cancel()
        reloadJob = scope.launch { debounceReload() }
    }

    suspend fun debounceReload() {
        // coroutineScope runs both loads in parallel and returns only after both finish, so
        // reloadJob stays active until then.
        coroutineScope {
            launch { loadImages() }
            launch { loadVideos() }
        }
    }

    fun start() {
        if (observing) return
        // Must be set before the two calls below, because both return early while observing is
        // false.
        observing = true
        registerObservers()
        scheduleReload()
        ProcessLifecycleOwner.get().lifecycle.addObserver(`ImageLoader$1`(this))
    }

    fun registerObservers() {
        // observersRegistered prevents a second registration of the same observer.
        if (!observing || observersRegistered) return
        observersRegistered = true
        // notifyForDescendants is true, so changes to single items under either collection URI are
        // reported as well.
        resolver.registerContentObserver(MediaUris.images.value, true, contentObserver)
        resolver.registerContentObserver(MediaUris.videos.value, true, contentObserver)
    }

    /** The buckets of the current media, with their counts and newest items. */
    fun categories(): Flow<List<CategoryInfo>> = mediaFlow.map { groupCategories(it) }

    /**
     * groupCategories picks each bucket's newest item by dateModified, with the larger id breaking
     * ties, and orders the buckets by that item's date.
     */
    internal companion object {
        /** One category per bucket, in the order of each bucket's newest item. */
        @JvmStatic
        fun groupCategories(list: List<MediaItem3>): List<CategoryInfo> =
            list.groupBy { it.bucket }
                .map { (bucket, items) -> CategoryInfo(bucket, bucket, items.size, items.maxWithOrNull(compareBy({ it.dateModified }, { it.id }))) }
                .sortedByDescending { it.latestItem?.dateModified ?: 0L }

        /**
         * A null or blank bucket means no filter and returns the same list; otherwise only items
         * whose bucket equals it exactly are kept.
         */
        @JvmStatic
        fun filterByBucket(bucket: String?, list: List<MediaItem3>): List<MediaItem3> {
            return if (bucket.isNullOrBlank()) list else list.filter { it.bucket == bucket }
        }
    }
}
