package com.mellarel.lumefilm.image

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.mediapicker.TestMediaProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The image editor (job 9), reached from Home's Create button and the picker. */
// The saving journey runs last: after it ends on the result page, a new start in the same sandbox
// did not reach the terms dialog (cause not traced).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ImageEditorJourneyTest {
    private val context = RuntimeEnvironment.getApplication()

    private val photo = File(context.cacheDir, "DCIM/Camera/IMG_1.png")

    /** The user's photo: a red picture listed by the media store. */
    private fun insertPhoto(): Uri {
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        TestMediaProvider.install()
        photo.parentFile!!.mkdirs()
        val red = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return TestMediaProvider.insertImage(context, photo.path, 100)
    }

    /** The editor shows the picture: the middle of the screen turns red. */
    private fun editorShowsThePhoto() {
        val shot = File(context.cacheDir, "editor.png")
        assertTrue(ComposeNodes.waitUntil {
            ComposeNodes.screenshot(shot)
            val screen = BitmapFactory.decodeFile(shot.path)
            screen.getPixel(screen.width / 2, screen.height / 2) == Color.RED
        })
    }

    @Test
    fun bAPickedPhotoOpensInTheEditorAndIsSaved() {
        insertPhoto()
        AppJourney().use { journey ->
            journey.open("Create", "Recents")
            assertTrue(ComposeNodes.waitUntil { thumbnails().size == 1 })
            thumbnails().single().config[SemanticsActions.OnClick].action!!()

            editorShowsThePhoto()
            assertEquals(null, ComposeNodes.find("Recents"))

            // Saving makes a work of the original and the result, and the result page opens on it.
            ComposeNodes.click("Save")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Edit again") != null })
            val works = File(journey.activity.filesDir, "works").listFiles()!!.map { it.name }.sorted()
            assertEquals(2, works.size)
            assertTrue(works.toString(), works[0].endsWith("-o.png") && works[1].endsWith("-r.jpg"))
            assertEquals(photo.length(), File(journey.activity.filesDir, "works/" + works[0]).length())

            // Editing the work again opens the editor on its original.
            ComposeNodes.click("Edit again")
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Edit again") == null && ComposeNodes.find("Save") != null })
            editorShowsThePhoto()
        }
    }

    @Test
    fun aTheMediaBrowserEditsThePhotoItShows() {
        val uri = insertPhoto()
        // The media store hands the picture's bytes for its uri.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { photo.inputStream() }
        AppJourney().use { journey ->
            journey.open("Album", "Recents")
            assertTrue(ComposeNodes.waitUntil { thumbnails().size == 1 })
            thumbnails().single().config[SemanticsActions.OnClick].action!!()
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Edit") != null })
            ComposeNodes.click("Edit")
            editorShowsThePhoto()
        }
    }

    /** The picker grid's thumbnails, placed once the window is drawn. */
    private fun thumbnails(): List<SemanticsNode> {
        for (window in ComposeNodes.windows()) {
            window.draw(Canvas(Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        }
        return ComposeNodes.nodes()
            .filter { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
            .flatMap { grid -> descendants(grid).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + descendants(it) }
}
