/*
 * Checks the crop screen's rotation, ratio and reset by composing Crop on its own over a 40×20
 * PNG, tapping labels, pressing OK and decoding the file whose path reaches the result callback.
 * Each test compares the decoded width and height with the source's 40×20, so a quarter turn shows
 * up as 20×40.
 */
package com.mellarel.lumefilm.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.compose.setContent
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.Crop
import java.io.File

/** Job 12's rotation and reset on the crop screen (the ratio crop from the editor: CropJourneyTest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropTest {
    /**
     * Builds a fresh MainActivity for each call and writes the source PNG into its cache dir, so
     * tests share no state. Crop's second argument marks a cancel and its third receives the saved
     * file's path.
     */
    private fun cropped(vararg taps: String): Bitmap {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val source = File(activity.cacheDir, "source.png")
        val png = java.io.ByteArrayOutputStream()
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        source.writeBytes(png.toByteArray())
        var result: String? = null
        var cancelled = false
        // A plain view first makes setContent build a new ComposeView instead of reusing the one
        // MainActivity already set.
        activity.setContentView(android.view.View(activity))
        activity.setContent { unnamed.AppCompositionLocalProvider { Crop(source.path, { cancelled = true }, { result = it }) } }
        // The ratio labels appear only once the crop has loaded. The idle call lets pending work
        // settle before the taps.
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("1:1") != null })
        ComposeNodes.idle()
        taps.forEach { ComposeNodes.click(it) }
        ComposeNodes.click("OK")
        // The result arrives asynchronously, so the test waits for the path and then requires that
        // cancel was never called.
        assertTrue(ComposeNodes.waitUntil { result != null })
        assertTrue(!cancelled)
        return File(result!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }

    @Test
    fun rotationTurnsTheImage() {
        val bitmap = cropped("Rotate right")
        assertEquals(20, bitmap.width)
        assertEquals(40, bitmap.height)
    }

    @Test
    fun theOriginalRatioTurnsWithTheImage() {
        // The original 2:1 ratio turns with the image to 1:2, so the whole rotated 20×40 picture
        // is kept.
        val bitmap = cropped("Original", "Rotate right")
        assertEquals(20, bitmap.width)
        assertEquals(40, bitmap.height)
    }

    @Test
    fun resetUndoesTheRotationAndTheRatio() {
        // Reset drops both the 3:4 ratio and the left turn, so the output is back to the source's
        // 40×20.
        val bitmap = cropped("3:4", "Rotate left", "Reset")
        assertEquals(40, bitmap.width)
        assertEquals(20, bitmap.height)
        assertTrue(ComposeNodes.find("Crop") != null)
    }
}
