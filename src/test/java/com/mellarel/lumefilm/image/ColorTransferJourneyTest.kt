package com.mellarel.lumefilm.image

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.compose.ui.graphics.asAndroidBitmap
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.mediapicker.TestMediaProvider
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ColorStatistics
import unnamed.FilterBitmapTask2
import unnamed.FilterEditEntry
import unnamed.ImageEditViewModel
import unnamed.ImageSource
import unnamed.LabTransferFilter

/**
 * Job 11: the colour-transfer link opens the picker for the photo and the editor on it with the
 * link; the colour transfer tool's Import (NavigationAction 10) picks the reference, which comes back under key_rct_path, the
 * editor imports the reference (its LAB statistics become the edit's reference colour, which the
 * transfer moves the photo's statistics onto) and clears the key, leaving the photo alone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorTransferJourneyTest {
    @Test
    fun theReferencePickedFromTheLinksEditorGivesTheTransferItsColours() {
        val photo = EditorPhoto.insert()
        val link = "lumefilm://piceditWithColorTransfer"
        AppJourney(Intent(Intent.ACTION_VIEW, Uri.parse(link)), shown = "Recents").use { journey ->
            EditorPhoto.pickTheOnlyThumbnail()
            EditorPhoto.assertShown()
            val stack = RunningApp.backStack(journey.activity)
            val editor = stack.last() as ImageSource
            assertEquals(link, editor.deepLink)

            // The reference, a green and black picture, is the media store's only one now.
            val resolver = journey.activity.contentResolver
            resolver.delete(photo, null, null)
            val reference = File(EditorPhoto.file.parentFile, "IMG_2.png")
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).also {
                Canvas(it).apply { drawColor(Color.GREEN); drawRect(0f, 0f, 200f, 300f, Paint().apply { color = Color.BLACK }) }
                reference.outputStream().use { out -> it.compress(Bitmap.CompressFormat.PNG, 100, out) }
            }
            TestMediaProvider.insertImage(journey.activity, reference.path, 200)

            // The colour transfer tool's Import (onPickReference) opens the picker for the reference.
            ComposeNodes.click("Colour transfer")
            journey.open("Import", "Recents")
            EditorPhoto.pickTheOnlyThumbnail()
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Recents") == null && ComposeNodes.find("Save") != null })
            assertEquals(editor, stack.last())
            val viewModel = RunningApp.slots(journey.activity).first { it is ImageEditViewModel } as ImageEditViewModel
            assertTrue(ComposeNodes.waitUntil { viewModel.uiState.value.editState.referenceColor != null })
            val arguments = RunningApp.arguments(journey.activity).handle
            assertEquals(null, arguments.get<String>("key_rct_path"))
            assertEquals(null, arguments.get<String>("key_path"))

            // The reference's LAB statistics (green: a < 0; half black: a wide spread of L) are
            // the edit's reference colour, one history step in place of a filter.
            val state = viewModel.uiState.value
            val colour = state.editState.referenceColor!!
            assertEquals(reference.path, state.referenceImageUri)
            val statistics = ColorStatistics.labStatistics(BitmapFactory.decodeFile(reference.path))
            assertArrayEquals(statistics, colour.palette.toFloatArray(), 1f)
            assertTrue(colour.palette.toString(), colour.palette[2] < -20f && colour.palette[1] > 20f)
            assertEquals(listOf(FilterEditEntry), state.appliedEdits)
            assertTrue(state.canUndo)

            // The transfer takes the red photo's statistics as source and the reference's as
            // target, lightness by the light weight (0.8), a and b by the colour weight (0.5).
            val photoStatistics = ColorStatistics.labStatistics(viewModel.originalBitmap!!.asAndroidBitmap())
            assertTrue(photoStatistics[2] > 50f)
            val transfer = FilterBitmapTask2.createNode(colour, photoStatistics) as LabTransferFilter
            assertArrayEquals(photoStatistics, transfer.srcMeanAndStd, 0f)
            assertArrayEquals(colour.palette.toFloatArray(), transfer.dstMeanAndStd, 0f)
            assertEquals(listOf(0.8f, 0.5f, 0.5f), listOf(transfer.intensityL, transfer.intensityA, transfer.intensityB))
            // The preview is rendered with the transfer (the first render of this edit); its GL
            // program draws nothing under Robolectric, so only the picture's size is to be seen.
            assertTrue(ComposeNodes.waitUntil { viewModel.renderedBitmap != null })
            val rendered = viewModel.renderedBitmap!!
            assertEquals(viewModel.originalBitmap!!.width to viewModel.originalBitmap!!.height, rendered.width to rendered.height)
        }
    }
}
