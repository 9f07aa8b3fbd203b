package com.mellarel.lumefilm.image

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The image editor (job 9), reached from Home's Create button and the picker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditorJourneyTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aPickedPhotoOpensInTheEditor() {
        // The user's photo: a red picture listed by the media store.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        TestMediaProvider.install()
        val photo = File(context.cacheDir, "DCIM/Camera/IMG_1.png").apply { parentFile!!.mkdirs() }
        val red = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        TestMediaProvider.insertImage(context, photo.path, 100)

        AppJourney().use { journey ->
            journey.open("Create", "Recents")
            assertTrue(ComposeNodes.waitUntil { thumbnails().size == 1 })
            thumbnails().single().config[SemanticsActions.OnClick].action!!()

            // The editor shows the picture: the middle of the screen turns red.
            val shot = File(context.cacheDir, "editor.png")
            assertTrue(ComposeNodes.waitUntil {
                ComposeNodes.screenshot(shot)
                val screen = BitmapFactory.decodeFile(shot.path)
                screen.getPixel(screen.width / 2, screen.height / 2) == Color.RED
            })
            assertEquals(null, ComposeNodes.find("Recents"))

            // Saving makes a work of the original and the result, and the result page opens on it.
            ComposeNodes.click("Save")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Edit again") != null })
            val works = File(journey.activity.filesDir, "works").listFiles()!!.map { it.name }.sorted()
            assertEquals(2, works.size)
            assertTrue(works.toString(), works[0].endsWith("-o.png") && works[1].endsWith("-r.jpg"))
            assertEquals(photo.length(), File(journey.activity.filesDir, "works/" + works[0]).length())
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
