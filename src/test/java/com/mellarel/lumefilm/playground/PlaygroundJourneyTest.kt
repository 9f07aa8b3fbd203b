package com.mellarel.lumefilm.playground

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.mediapicker.TestMediaProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From Home to the playground, whose lists come from the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class PlaygroundJourneyTest {
    private fun drawn(): List<SemanticsNode> {
        for (window in ComposeNodes.windows()) {
            window.draw(Canvas(Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        }
        return ComposeNodes.nodes()
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + descendants(it) }

    /** The clickable items of the list (Home's card pager, the Trending list) on screen. */
    private fun listItems(): List<SemanticsNode> = drawn()
        .firstOrNull { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
        ?.let { list -> descendants(list).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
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

    private fun shown(label: String) = ComposeNodes.waitUntil { drawn().any { label in ComposeNodes.labels(it) } }

    @Test
    fun theFramesTabListsTheBackendsFramesByCategoryWithTheirLocks() = AppJourney().use {
        openPlayground()
        // The link asked for the first category, "Classic".
        assertTrue(ComposeNodes.texts().toString(), shown("Polaroid") && shown("Film strip") && shown("Postcard"))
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
    fun aFreeFrameOpensThePickerAndThePickedPhotoGoesToTheFrame() = AppJourney().use {
        val context = RuntimeEnvironment.getApplication()
        TestMediaProvider.install()
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100)
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        openPlayground()
        assertTrue(shown("Polaroid"))
        ComposeNodes.click("Polaroid")
        assertTrue(shown("Recents"))
        assertTrue(ComposeNodes.waitUntil { listItems().size == 1 })
        // The pick replaces the picker with the frame's own screen (the Frame route), so neither
        // the picker nor the playground shows.
        listItems().single().click()
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Recents") == null && ComposeNodes.find("Polaroid") == null && ComposeNodes.find("Trending") == null })
    }

    @Test
    fun theTrendingTabListsTheBackendsCreations() = AppJourney().use {
        openPlayground()
        ComposeNodes.click("Trending")
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { listItems().size == 2 })
        // A creation's link is an app link: handleDeepLink opens the picker, whose pick goes to the
        // editor with that link.
        listItems()[1].click()
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Recents") != null })
    }
}
