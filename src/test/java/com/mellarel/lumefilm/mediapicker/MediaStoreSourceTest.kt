/*
 * Tests MediaStoreSource over TestMediaProvider and an in-memory Room DAO. It covers loading
 * images then videos newest first, with each item's bucket and live flag, bucket filtering and
 * per-bucket counts. It also covers reloading on content changes only after start(), and keeping
 * one observer on each collection across the ImageLoader$1 lifecycle callbacks. A last test checks
 * how cached live flags and flags read from the files combine and are written back. Reads go
 * through buildMediaFlow(...).first() inside runBlocking, and asynchronous results are awaited
 * with waitFor.
 */
package com.mellarel.lumefilm.mediapicker

import android.content.ContentUris
import android.os.Looper
import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.mellarel.lumefilm.data.database.AppDatabase
import unnamed.DeviceMediaImageData
import unnamed.MediaKey
import unnamed.OpcodeDispatcher
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ImageSource2
import unnamed.MediaItem3
import unnamed.MediaStoreSource
import unnamed.VideoItem

@RunWith(RobolectricTestRunner::class)
class MediaStoreSourceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own empty in-memory
     * database.
     */
    private val dao = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().suspendRepository()

    /**
     * A null bucket lists every bucket; first() takes the flow's first emission only.
     */
    private fun MediaStoreSource.media(bucket: String? = null): List<MediaItem3> =
        runBlocking { buildMediaFlow(bucket, false, false, false).first() }

    @Test
    fun loadsImagesAndVideosNewestFirstWithBucketsAndLiveFlags() {
        TestMediaProvider.install()
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100)
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_2.jpg", 300, xmp = "<x:xmpmeta GCamera:MotionPhoto=\"1\"/>")
        TestMediaProvider.insertImage(context, "/sdcard/Pictures/Screenshots/S_1.png", 200)
        // Zero-byte rows are left out by the query.
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/EMPTY.jpg", 400, size = 0)
        TestMediaProvider.insertVideo(context, "/sdcard/DCIM/Camera/VID_1.mp4", 500, duration = 3000)
        val source = MediaStoreSource(Dispatchers.IO, context, dao)
        // Waits for one reload so the following reads see the inserted rows.
        runBlocking { source.debounceReload() }

        val all = source.media()
        // Images come first (newest first), then videos.
        assertEquals(listOf(300L, 200L, 100L, 500L), all.map { it.dateModified })
        // Each bucket is the file's parent folder: the Camera images, the screenshot, then the
        // video.
        assertEquals(listOf("Camera", "Screenshots", "Camera", "Camera"), all.map { it.bucket })
        // Only the images carry isLive. IMG_2, whose XMP holds the MotionPhoto flag, is the newest
        // and so comes first.
        assertEquals(listOf(true, false, false), all.filterIsInstance<ImageSource2>().map { it.isLive })
        assertEquals(3000L, (all.last() as VideoItem).duration)
        assertEquals(listOf(200L), source.media("Screenshots").map { it.dateModified })

        val categories = runBlocking { source.categories().first() }
        // Camera counts 3 (IMG_1, IMG_2 and the video): the zero-byte EMPTY.jpg is not counted.
        assertEquals(listOf("Camera" to 3, "Screenshots" to 1), categories.map { it.categoryName to it.itemCount })
        // The Camera bucket's latest item is the video at 500, so images and videos are compared
        // together.
        assertEquals(500L, categories[0].latestItem!!.dateModified)
    }

    @Test
    fun contentChangeAfterStartReloads() {
        TestMediaProvider.install()
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100)
        val source = MediaStoreSource(Dispatchers.IO, context, dao)
        // Nothing is read before start().
        source.scheduleReload()
        assertTrue(source.isEmpty)

        source.start()
        assertTrue(waitFor { source.media().size == 1 })
        // An insert after start() reaches the registered observer, and the reload lists the new
        // row.
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_2.jpg", 200)
        assertTrue(waitFor { source.media().size == 2 })
        assertFalse(source.isEmpty)
    }

    @Test
    fun contentObserversAreRegisteredOnceWhileStartedAndDroppedOnStop() {
        TestMediaProvider.install()
        val source = MediaStoreSource(Dispatchers.IO, context, dao)
        source.start()
        val resolver = shadowOf(context.contentResolver)
        val images = android.provider.MediaStore.Images.Media.getContentUri("external")
        val videos = android.provider.MediaStore.Video.Media.getContentUri("external")
        fun registered() = resolver.getContentObservers(images).size + resolver.getContentObservers(videos).size
        // start() registers one observer on the images collection and one on the videos
        // collection.
        assertEquals(2, registered())
        // ImageLoader$1 wraps the source. Calling onStart while already started keeps 2 observers,
        // onStop removes both, and two onStart calls in a row register only 2 again.
        val lifecycle = com.mellarel.lumefilm.base.presentation.utils.`ImageLoader$1`(source)
        val owner = androidx.lifecycle.ProcessLifecycleOwner.get()
        lifecycle.onStart(owner)
        assertEquals(2, registered())
        lifecycle.onStop(owner)
        assertEquals(0, registered())
        lifecycle.onStart(owner)
        lifecycle.onStart(owner)
        assertEquals(2, registered())
    }

    @Test
    fun cachedRowsAndTheFilesDecideWhatTheQueryLeavesOutAndStaleRowsAreDropped() {
        TestMediaProvider.install()
        // No file is written for this row, so only the cached row can mark it live.
        val cachedLive = ContentUris.parseId(TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100))
        val motion = ContentUris.parseId(TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_2.jpg", 200))
        val still = ContentUris.parseId(TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_3.jpg", 300))
        // The files' contents: a JPEG whose XMP marks a motion photo, and one without XMP.
        fun jpeg(id: Long, xmp: String?) = java.io.File(context.cacheDir, "media/images/$id").apply {
            parentFile!!.mkdirs()
            // The APP1 payload is an identifier string, a NUL byte, then the XMP text.
            val app1 = xmp?.let { ("http://ns.adobe.com/xap/1.0/\u0000" + it).toByteArray() }
            // The two-byte length, high byte first, counts the payload plus the length field
            // itself: a 100-byte payload gives 102, written as 0 and 102. With no XMP no segment
            // is written.
            writeBytes(byteArrayOf(-1, -40) + (app1?.let { byteArrayOf(-1, -31, ((it.size + 2) shr 8).toByte(), (it.size + 2).toByte()) + it } ?: byteArrayOf()) + byteArrayOf(-1, -39))
        }
        jpeg(motion, "<x:xmpmeta GCamera:MotionPhoto=\"1\"/>")
        jpeg(still, null)
        // Reads every cached row back as a map from MediaKey to its live flag.
        fun rows() = runBlocking {
            @Suppress("UNCHECKED_CAST")
            (performSuspending(dao.db, true, false, OpcodeDispatcher(22)) as List<DeviceMediaImageData>).associate { it.key to it.isLivePhoto }
        }
        runBlocking {
            // Seeds two rows straight through the DAO's upsert adapter: one for an existing image,
            // one for id 77, which has no media row.
            performSuspending(dao.db, false, true) { c: SQLiteConnection ->
                dao.imageUpsertAdapter.upsert(c, listOf(
                    DeviceMediaImageData(MediaKey(cachedLive, 100, 1000), true),
                    // A deleted file's row.
                    DeviceMediaImageData(MediaKey(77, 50, 1000), true),
                ))
            }
        }
        val source = MediaStoreSource(Dispatchers.IO, context, dao)
        runBlocking { source.debounceReload() }
        fun live() = source.media().filterIsInstance<ImageSource2>().associate { it.id to it.isLive }

        // No XMP column: the cached row says live at once; the others are read from their files in
        // the background, stored, and published.
        assertEquals(true, live()[cachedLive])
        // The motion file's XMP makes it live and the still's missing XMP makes it not live, while
        // the cached row keeps its flag.
        assertTrue(waitFor { live() == mapOf(cachedLive to true, motion to true, still to false) })
        assertTrue(waitFor { rows().size == 3 })
        // The id 77 row is gone, since no media row matches it; one row remains per listed image,
        // with the flags just read.
        assertEquals(mapOf(MediaKey(cachedLive, 100, 1000) to true, MediaKey(motion, 200, 1000) to true, MediaKey(still, 300, 1000) to false), rows())
    }

    /**
     * Polls up to 1000 times at 10 ms, running main-looper tasks each round, so it gives up after
     * about 10 seconds.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(10)
        }
        return false
    }
}
