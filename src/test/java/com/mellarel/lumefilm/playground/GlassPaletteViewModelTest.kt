/*
 * Tests how the palette view models turn a photo into swatches and a card fill. Striped bitmaps of
 * known colours go into GlassPaletteViewModel, and the main looper is drained before uiState is
 * read. The fill is checked against swatch four, a chosen colour and the unspecified colour.
 * PreviewViewModel is checked to stay empty until it has a content size, and then to switch from
 * five preview swatches to the colours of a chosen photo file.
 */
package com.mellarel.lumefilm.playground

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import com.mellarel.lumefilm.feature.playground.presentation.GlassPaletteViewModel
import com.mellarel.lumefilm.ComposeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import unnamed.ColorFill
import unnamed.DefaultArgsBridge
import unnamed.PreviewViewModel
import java.io.File
import unnamed.PaletteColorAction
import unnamed.SelectColorAction
import unnamed.UnspecifiedColor

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlassPaletteViewModelTest {
    /** A photo of horizontal bands of [colors], top to bottom. */
    private fun bands(vararg colors: Int): Bitmap {
        // Each band is 100 wide and 20 tall. Six colours give a 100x120 bitmap.
        val bitmap = Bitmap.createBitmap(100, 20 * colors.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Band i fills the rows from 20*i up to 20*(i+1). The first band covers rows 0 to 20.
        colors.forEachIndexed { i, color ->
            canvas.drawRect(0f, 20f * i, 100f, 20f * (i + 1), Paint().apply { this.color = color })
        }
        return bitmap
    }

    @Test
    fun paletteFillsTheCardWithTheFifthColourOnlyWhenThereIsOne() {
        val viewModel = GlassPaletteViewModel()
        viewModel.setBitmap(bands(0xFFFF0000.toInt(), 0xFF00FF00.toInt(), 0xFF0000FF.toInt(), 0xFFFFFF00.toInt(), 0xFF00FFFF.toInt(), 0xFFFF00FF.toInt()))
        // The swatches are read only after the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle()
        val swatches = viewModel.uiState.value.swatches
        assertEquals(6, swatches.size)
        // Index 4 is the fifth swatch, which exists only because six bands were drawn.
        assertEquals(ColorFill(swatches[4].color), viewModel.uiState.value.fill)
        // A chosen colour replaces it, and the palette colour comes back on request.
        viewModel.handleAction(SelectColorAction(swatches[0].color))
        assertEquals(ColorFill(swatches[0].color), viewModel.uiState.value.fill)
        viewModel.handleAction(PaletteColorAction)
        assertEquals(ColorFill(swatches[4].color), viewModel.uiState.value.fill)

        viewModel.setBitmap(bands(0xFFFF0000.toInt(), 0xFF0000FF.toInt()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, viewModel.uiState.value.swatches.size)
        assertEquals(ColorFill(UnspecifiedColor), viewModel.uiState.value.fill)
    }

    @Test
    fun introPaletteWaitsForTheCardSizeAndComesFromThePreviewUntilAPhotoIsChosen() {
        val viewModel = PreviewViewModel(DefaultArgsBridge(RuntimeEnvironment.getApplication()))
        val looper = shadowOf(Looper.getMainLooper())
        viewModel.setImageUri(null)
        looper.idle()
        // Without an image and before any size is known, the swatch list stays empty.
        assertEquals(emptyList<Any>(), viewModel.uiState.value.swatches)
        viewModel.onContentSizeChanged(300, 400)
        // waitUntil polls, because the five preview swatches arrive only after the size is set.
        assertTrue(ComposeNodes.waitUntil { viewModel.uiState.value.swatches.size == 5 })
        val photo = File.createTempFile("photo", ".png")
        // The PNG is lossless, so the two band colours reach the view model unchanged.
        photo.outputStream().use { bands(0xFFFF0000.toInt(), 0xFF0000FF.toInt()).compress(Bitmap.CompressFormat.PNG, 100, it) }
        viewModel.setImageUri(photo.path)
        assertTrue(ComposeNodes.waitUntil { viewModel.uiState.value.swatches.size == 2 })
    }
}

