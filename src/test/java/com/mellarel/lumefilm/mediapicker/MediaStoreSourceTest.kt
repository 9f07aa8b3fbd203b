package com.mellarel.lumefilm.mediapicker

import android.os.Looper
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
        val source = MediaStoreSource(Dispatchers.IO, context)
        runBlocking { source.debounceReload() }

        val all = source.media()
        // Images come first (newest first), then videos.
        assertEquals(listOf(300L, 200L, 100L, 500L), all.map { it.dateModified })
        assertEquals(listOf("Camera", "Screenshots", "Camera", "Camera"), all.map { it.bucket })
        assertEquals(listOf(true, false, false), all.filterIsInstance<ImageSource2>().map { it.isLive })
        assertEquals(3000L, (all.last() as VideoItem).duration)
        assertEquals(listOf(200L), source.media("Screenshots").map { it.dateModified })

        val categories = runBlocking { source.categories().first() }
        assertEquals(listOf("Camera" to 3, "Screenshots" to 1), categories.map { it.categoryName to it.itemCount })
        assertEquals(500L, categories[0].latestItem!!.dateModified)
    }

    @Test
    fun contentChangeAfterStartReloads() {
        TestMediaProvider.install()
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100)
        val source = MediaStoreSource(Dispatchers.IO, context)
        // Nothing is read before start().
        source.scheduleReload()
        assertTrue(source.isEmpty)

        source.start()
        assertTrue(waitFor { source.media().size == 1 })
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_2.jpg", 200)
        assertTrue(waitFor { source.media().size == 2 })
        assertFalse(source.isEmpty)
    }

    @Test
    fun contentObserversAreRegisteredOnceWhileStartedAndDroppedOnStop() {
        TestMediaProvider.install()
        val source = MediaStoreSource(Dispatchers.IO, context)
        source.start()
        val resolver = shadowOf(context.contentResolver)
        val images = android.provider.MediaStore.Images.Media.getContentUri("external")
        val videos = android.provider.MediaStore.Video.Media.getContentUri("external")
        fun registered() = resolver.getContentObservers(images).size + resolver.getContentObservers(videos).size
        assertEquals(2, registered())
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

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(10)
        }
        return false
    }
}
