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
import com.mellarel.lumefilm.R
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
import org.robolectric.shadows.ShadowToast

/** The user's photo in the media store and what the editor shows of it. */
internal object EditorPhoto {
    private val context get() = RuntimeEnvironment.getApplication()
    val file: File get() = File(context.cacheDir, "DCIM/Camera/IMG_1.png")

    /** Puts a red picture in the media store, as the user's photo. */
    fun insert(): Uri {
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        TestMediaProvider.install()
        file.parentFile!!.mkdirs()
        val red = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return TestMediaProvider.insertImage(context, file.path, 100)
    }

    /** The editor shows the picture: the middle of the screen turns red (or [color], an edit's render). */
    fun assertShown(color: Int = Color.RED) {
        val shot = File(context.cacheDir, "editor.png")
        assertTrue(ComposeNodes.waitUntil {
            ComposeNodes.screenshot(shot)
            val screen = BitmapFactory.decodeFile(shot.path)
            screen.getPixel(screen.width / 2, screen.height / 2) == color
        })
    }

    private fun slider() = ComposeNodes.nodes().single { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    /** The value the tool's slider shows, which is the selected adjustment's value in the editor's state. */
    fun sliderValue(): Float = slider().config[SemanticsProperties.ProgressBarRangeInfo].current

    /** Moves the tool's slider to [value] and lets go. */
    fun slide(value: Float) {
        slider().config[SemanticsActions.SetProgress].action!!(value)
        ComposeNodes.idle()
    }

    /** Scrolls the adjustment panel to its [page]th kind (ImageEditDefaults' order), which selects it. */
    fun pickAdjustment(page: Int) {
        ComposeNodes.nodes().single { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(page)
        ComposeNodes.idle()
    }

    /** Whether the item showing [label] is the selected one. */
    fun selected(label: String): Boolean {
        var node = ComposeNodes.find(label)
        while (node != null && node.config.getOrNull(SemanticsProperties.Selected) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsProperties.Selected) == true
    }

    /** Clicks the picker grid's only thumbnail, placed once the window is drawn. */
    fun pickTheOnlyThumbnail() {
        assertTrue(ComposeNodes.waitUntil { thumbnails().size == 1 })
        thumbnails().single().config[SemanticsActions.OnClick].action!!()
    }

    private fun thumbnails(): List<SemanticsNode> {
        for (window in ComposeNodes.windows()) {
            window.draw(Canvas(Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        }
        return ComposeNodes.nodes()
            .filter { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
            .flatMap { grid -> ComposeNodes.descendants(grid).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
    }

    /**
     * Saves in the editor and waits for the result page and its copy of the work in the album
     * (which must end before the test does); returns the work's file names.
     */
    fun saveToResultPage(journey: AppJourney): List<String> {
        val toasts = shadowOf(journey.activity.application).shownToasts
        val before = toasts.size
        ComposeNodes.click("Save")
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Edit again") != null })
        val saved = journey.activity.getString(R.string.profile_work_saved)
        assertTrue(ComposeNodes.waitUntil { toasts.size > before && ShadowToast.getTextOfLatestToast() == saved })
        return File(journey.activity.filesDir, "works").listFiles()!!.map { it.name }.sorted()
    }
}

/** The image editor (job 9), reached from Home's Create button and the picker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditorJourneyTest {
    @Test
    fun aPickedPhotoOpensInTheEditorIsSavedAndEditedAgain() {
        EditorPhoto.insert()
        AppJourney().use { journey ->
            journey.open("Create", "Recents")
            EditorPhoto.pickTheOnlyThumbnail()
            EditorPhoto.assertShown()
            assertEquals(null, ComposeNodes.find("Recents"))

            // Saving makes a work of the original file and the result, and the result page
            // opens on it.
            val works = EditorPhoto.saveToResultPage(journey)
            assertEquals(2, works.size)
            assertTrue(works.toString(), works[0].endsWith("-o.png") && works[1].endsWith("-r.jpg"))
            assertEquals(EditorPhoto.file.length(), File(journey.activity.filesDir, "works/" + works[0]).length())

            // Editing the work again opens the editor on its original.
            ComposeNodes.click("Edit again")
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Edit again") == null && ComposeNodes.find("Save") != null })
            EditorPhoto.assertShown()
        }
    }
}

/** The media browser's Edit (NavigationActionWithArg kind 1) opens the photo by its uri. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaBrowserEditJourneyTest {
    @Test
    fun theMediaBrowserEditsThePhotoItShowsAndSavesIt() {
        val uri = EditorPhoto.insert()
        // The media store hands the picture's bytes for its uri.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { EditorPhoto.file.inputStream() }
        AppJourney().use { journey ->
            journey.open("Album", "Recents")
            EditorPhoto.pickTheOnlyThumbnail()
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Edit") != null })
            ComposeNodes.click("Edit")
            EditorPhoto.assertShown()

            // A uri has no file to copy: the work keeps the full-size picture as its original.
            val works = EditorPhoto.saveToResultPage(journey)
            assertTrue(works.toString(), works.size == 2 && works[0].endsWith("-o.jpg") && works[1].endsWith("-r.jpg"))
            val original = BitmapFactory.decodeFile(File(journey.activity.filesDir, "works/" + works[0]).path)
            assertEquals(400 to 300, original.width to original.height)
        }
    }
}
