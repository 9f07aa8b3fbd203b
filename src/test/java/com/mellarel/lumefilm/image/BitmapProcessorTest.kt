/*
 * Robolectric tests, using native graphics, for BitmapProcessor.processBitmap, which returns a
 * mask bitmap. One test checks the mask's pixels on a white photo with a black square, and the
 * other checks that a 2000 by 1000 photo is masked at a reduced size.
 */
package com.mellarel.lumefilm.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapProcessor

/** The selfie mask: confidence becomes alpha over white, and large images are masked at 1000px. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapProcessorTest {
    @Test
    fun maskIsWhiteWithTheSubjectsConfidenceAsAlpha() {
        val photo = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply {
            drawColor(Color.WHITE)
            // A black square from 10 to 20 on a 30-pixel white photo, so pixel (15, 15) lies
            // inside the square and (2, 2) lies outside it.
            drawRect(10f, 10f, 20f, 20f, Paint().apply { color = Color.BLACK })
        }
        val mask = runBlocking { BitmapProcessor.processBitmap(photo) }!!
        assertEquals(30, mask.width)
        assertEquals(Color.argb(255, 255, 255, 255), mask.getPixel(15, 15))
        assertEquals(0, Color.alpha(mask.getPixel(2, 2)))
    }

    @Test
    fun largeImagesAreMaskedAtTheSizeLimit() {
        val photo = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888)
        val mask = runBlocking { BitmapProcessor.processBitmap(photo) }!!
        // Width 2000 becomes 1000 and height 1000 becomes 500, keeping the 2:1 aspect ratio, and
        // the caller's photo must not be recycled.
        assertEquals(1000, mask.width)
        assertEquals(500, mask.height)
        assertEquals(false, photo.isRecycled)
    }
}
