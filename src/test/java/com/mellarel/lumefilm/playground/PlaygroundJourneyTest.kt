package com.mellarel.lumefilm.playground

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.late
import com.mellarel.lumefilm.mediapicker.TestMediaProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.WorkRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** From Home to the playground, whose lists come from the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaygroundJourneyTest {
    /** The clickable items of the list (Home's card pager, the Trending list) on screen. */
    private fun listItems(): List<SemanticsNode> = ComposeNodes.drawn()
        .firstOrNull { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
        ?.let { list -> ComposeNodes.descendants(list).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        .orEmpty()

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!()
        ComposeNodes.idle()
    }

    /** Home's second card links to the playground's frames: a first tap brings it to the centre, a second follows its link. */
    private fun openPlayground() {
        assertTrue(ComposeNodes.waitUntil { listItems().size == 2 })
        listItems()[1].click()
        assertTrue(ComposeNodes.waitUntil {
            if (ComposeNodes.find("Trending") == null) listItems().getOrNull(1)?.click()
            ComposeNodes.find("Trending") != null
        })
    }

    private fun shown(label: String) = ComposeNodes.waitUntil { ComposeNodes.drawn().any { label in ComposeNodes.labels(it) } }

    @Test
    fun theFramesTabListsTheBackendsFramesByCategoryWithTheirLocks() = AppJourney().use {
        openPlayground()
        // The link asked for the first category, "Classic".
        assertTrue(ComposeNodes.texts().toString(), shown("Polaroid") && shown("Film strip") && shown("Postcard"))
        // The frames' thumbnails, the backend's grey placeholder, are loaded over http and drawn.
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.pixels { pixel -> pixel == AppJourney.PLACEHOLDER } > 10000 })
        ComposeNodes.click("Travel")
        assertTrue(shown("Boarding pass"))
        assertTrue(ComposeNodes.find("Polaroid") == null)
        ComposeNodes.click("Classic")
        assertTrue(shown("Postcard"))

        // An ad-locked frame asks for an ad; the ad service has none, so the frame stays locked.
        ComposeNodes.click("Postcard")
        assertTrue(ComposeNodes.find("Recents") == null && ComposeNodes.find("Postcard") != null)
        // A Pro-locked frame opens the Pro page.
        ComposeNodes.click("Film strip")
        assertTrue(shown("Get Pro now"))
    }

    @Test
    fun aFreeFrameWithThePickedPhotoSavesAFramedWorkAndOpensItsResult() = AppJourney().use {
        val context = RuntimeEnvironment.getApplication()
        // A red photo and a newer blue one, as the media store lists them (their files are the ones the frame reads).
        TestMediaProvider.install()
        for ((name, colour, modified) in listOf(Triple("IMG_1.jpg", Color.RED, 100L), Triple("IMG_2.jpg", Color.BLUE, 200L))) {
            val photo = File(context.cacheDir, name)
            photo.outputStream().use { out ->
                Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 95, out)
            }
            TestMediaProvider.insertImage(context, photo.path, modified)
        }
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        openPlayground()
        assertTrue(shown("Polaroid"))
        ComposeNodes.click("Polaroid")
        assertTrue(shown("Recents"))
        assertTrue(ComposeNodes.waitUntil { listItems().size == 2 })
        // The pick (the red photo) replaces the picker with the frame's editor, which shows the
        // photo in the frame and the frame's text to edit.
        listItems()[1].click()
        val field = { ComposeNodes.nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.EditableText) != null } }
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("frame preview") != null && field()?.config?.get(SemanticsProperties.EditableText)?.text == "Lume" })
        assertTrue(ComposeNodes.find("Recents") == null && ComposeNodes.find("Trending") == null)
        // The typed words stay across a change of photo (the blue one), which replaces the first.
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Hello"))
        ComposeNodes.click("Change photo")
        assertTrue(ComposeNodes.waitUntil { listItems().size == 2 })
        listItems()[0].click()
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("frame preview") != null && field()?.config?.get(SemanticsProperties.EditableText)?.text == "Hello" })
        ComposeNodes.click("Save")

        // The result page opens on the saved picture, which has the frame's size and the photo in
        // its window, and the work is listed.
        val component = (context as unnamed.BaseApplication).component
        val workList = { runBlocking { (component.workRepository.get() as WorkRepository).works.first() } }
        assertTrue(ComposeNodes.waitUntil { workList().isNotEmpty() })
        val works = workList()
        assertEquals(1, works.size)
        val saved = it.activity.filesDir.resolve("works").listFiles()!!.single { f -> f.name.startsWith("frame-") && !f.name.endsWith("-original.jpg") }
        val framed = BitmapFactory.decodeFile(saved.path)
        assertEquals(300 to 360, framed.width to framed.height)
        assertTrue(Color.blue(framed.getPixel(150, 150)) > 200 && Color.red(framed.getPixel(150, 150)) < 60)
        assertTrue(Color.green(framed.getPixel(5, 150)) > 200)
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("frame preview") == null && ComposeNodes.find("More") != null })
    }

    @Test
    fun theTrendingTabListsTheBackendsCreations() = AppJourney().use {
        openPlayground()
        ComposeNodes.click("Trending")
        // Each creation shows its picture at the picture's own size (the catalogue's is square), over its label.
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { listItems().firstOrNull()?.boundsInWindow?.let { it.height > it.width } == true })
        // A creation's link is an app link: handleDeepLink opens the picker, whose pick goes to the
        // editor with that link.
        listItems()[0].click()
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Recents") != null })
    }

    @Test
    fun aLinkToACategoryShowsItsFramesThoughTheCategoriesComeLate() =
        AppJourney(Intent(Intent.ACTION_VIEW, Uri.parse("lumefilm://bordertemplate?templateCategoryId=2")), shown = "Frames", before = { it.late("playground/frame/category", 1000) }).use {
            // Category 2, "Travel", not the first one.
            assertTrue(ComposeNodes.texts().toString(), shown("Boarding pass"))
            assertTrue(ComposeNodes.find("Polaroid") == null)
        }

    @Test
    fun aLinkWhoseCategoryIdIsNoNumberOpensTheFrames() =
        AppJourney(Intent(Intent.ACTION_VIEW, Uri.parse("lumefilm://bordertemplate?templateCategoryId=abc")), shown = "Frames").use {
            // The id is taken as no category: the Frames tab shows (its own tab cannot be clicked).
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Frames")?.config?.contains(SemanticsProperties.Disabled) == true })
        }
}
