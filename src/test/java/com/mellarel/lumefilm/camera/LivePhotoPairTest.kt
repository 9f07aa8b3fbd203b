package com.mellarel.lumefilm.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import unnamed.saveCaptureToGallery

/**
 * The live photo's save rule (saveCaptureToGallery): the recording becomes a JPG of its frame at
 * the cover time and an MP4 copy, named alike in DCIM/Camera and both ending with the same
 * marker. No recording can be made on this host (see docs/pending/camera.md), so the recording
 * here is a file the test writes, with its cover frame given to the host's frame retriever.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LivePhotoPairTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theCoverFrameAndTheVideoAreSavedAsAPairWithOneMarker() = runBlocking {
        val recording = File(app.cacheDir, "live.mp4").apply { writeBytes(ByteArray(100) { it.toByte() }) }
        val cover = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        ShadowMediaMetadataRetriever.addFrame(app, Uri.fromFile(recording), 1_500_000L, cover)

        saveCaptureToGallery(app, recording, 1500L)

        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles()!!
        val jpg = saved.single { it.name.endsWith(".jpg") }
        val mp4 = saved.single { it.name.endsWith(".mp4") }
        assertEquals(jpg.nameWithoutExtension, mp4.nameWithoutExtension)
        val picture = checkNotNull(BitmapFactory.decodeFile(jpg.path))
        assertEquals(40, picture.width)
        assertTrue(Color.blue(picture.getPixel(20, 15)) > 200)
        val video = mp4.readBytes()
        assertArrayEquals(recording.readBytes(), video.copyOf(100))
        val marker = video.copyOfRange(100, video.size)
        assertTrue(marker.size >= 28 && String(marker).startsWith(jpg.nameWithoutExtension))
        assertArrayEquals(marker, jpg.readBytes().takeLast(marker.size).toByteArray())
    }
}
