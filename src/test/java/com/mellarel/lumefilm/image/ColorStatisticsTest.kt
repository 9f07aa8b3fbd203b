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
import unnamed.ColorStatistics

/** Job 11: the colour-transfer statistics (LAB means and population deviations). */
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
}
