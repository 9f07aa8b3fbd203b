package com.mellarel.lumefilm.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import unnamed.ColorStatistics
import unnamed.LabTransferFilter

/** Job 11: the colour-transfer statistics (LAB means and population deviations) and the transfer they drive. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorStatisticsTest {
    private fun halfBlackHalfWhite(width: Int, height: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            Canvas(it).apply {
                drawColor(Color.WHITE)
                drawRect(0f, 0f, width / 2f, height.toFloat(), Paint().apply { color = Color.BLACK })
            }
        }

    @Test
    fun meansAndPopulationDeviationsOfLightness() {
        val stats = ColorStatistics.labStatistics(halfBlackHalfWhite(8, 4))
        assertEquals(50f, stats[0], 0.5f)
        assertEquals(50f, stats[1], 0.5f)
        assertEquals(0f, stats[2], 0.5f)
        assertEquals(0f, stats[5], 0.5f)
    }

    @Test
    fun largeImagesAreMeasuredOnADownscaledCopyAndKeptUsable() {
        val photo = halfBlackHalfWhite(400, 200)
        val stats = ColorStatistics.labStatistics(photo)
        assertEquals(50f, stats[0], 1f)
        assertEquals(false, photo.isRecycled)
    }

    @Test
    fun theTransferMovesThePhotosLabMeanAndSpreadOntoTheReferences() {
        // A red photo and a green-and-black reference: the transfer takes the photo's statistics
        // as its source and the reference's as its target, mean from the even and spread from
        // the odd places, with the L, a and b intensities and the scale as given.
        val photo = ColorStatistics.labStatistics(halfBlackHalfWhite(8, 4).apply { eraseColor(Color.RED) })
        val reference = ColorStatistics.labStatistics(
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).also {
                Canvas(it).apply { drawColor(Color.GREEN); drawRect(0f, 0f, 4f, 4f, Paint().apply { color = Color.BLACK }) }
            }
        )
        val filter = LabTransferFilter(photo, reference, 0.25f, 1f, 0.5f, 0.8f)
        // The GL calls run against Robolectric as they are: no program is linked, no pixel drawn.
        filter.ifNeedInit()
        val quad = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer()
        filter.onDraw(0, quad, quad)
        assertArrayEquals(floatArrayOf(photo[0], photo[2], photo[4]), filter.meanSrcValues, 0f)
        assertArrayEquals(floatArrayOf(photo[1], photo[3], photo[5]), filter.stdSrcValues, 0f)
        assertArrayEquals(floatArrayOf(reference[0], reference[2], reference[4]), filter.meanDstValues, 0f)
        assertArrayEquals(floatArrayOf(reference[1], reference[3], reference[5]), filter.stdDstValues, 0f)
        assertArrayEquals(floatArrayOf(0.25f, 1f, 0.5f), filter.intensityValues, 0f)
        // The photo is red (a > 0), the reference's colour green (a < 0) with a spread of lightness.
        assertTrue(filter.meanSrcValues[1] > 50f && filter.meanDstValues[1] < -20f && filter.stdDstValues[0] > 20f)
    }
}
