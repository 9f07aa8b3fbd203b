package com.mellarel.lumefilm.mediapicker

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home's "Album" opens the picker on the user's photos; a pick opens the browser over its album. */
@RunWith(RobolectricTestRunner::class)
class MediaPickerJourneyTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Under Robolectric lazy lists and pagers place their items when the window is drawn. */
    private fun drawn(): List<SemanticsNode> {
        for (window in ComposeNodes.windows()) {
            window.draw(Canvas(Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        }
        return ComposeNodes.nodes()
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + descendants(it) }

    private fun thumbnails(): List<SemanticsNode> = drawn()
        .filter { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
        .flatMap { grid -> descendants(grid).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }

    private fun pagerPages(): Int? = drawn().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        ?.config?.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount

    private fun find(label: String) = drawn().firstOrNull { label in ComposeNodes.labels(it) }

    @Test
    fun albumListsTheUsersPhotosAndAPickOpensTheBrowserOverItsAlbum() = AppJourney().use {
        // The user's photos, and the permission the user gives when asked.
        TestMediaProvider.install()
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100)
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_2.jpg", 300)
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_3.jpg", 200)
        TestMediaProvider.insertImage(context, "/sdcard/Pictures/Screenshots/S_1.png", 250)
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

        it.open("Album", "Recents")
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { thumbnails().size == 4 })
        ComposeNodes.click("Recents")
        assertTrue(ComposeNodes.waitUntil { find("Camera") != null })
        ComposeNodes.click("Camera")
        assertTrue(ComposeNodes.waitUntil { thumbnails().size == 3 })

        // Picking the second photo of the album opens the media browser (the picker's target) on it.
        thumbnails()[1].config[SemanticsActions.OnClick].action!!()
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { find("Edit") != null && thumbnails().isEmpty() })
        assertEquals(3, pagerPages())
    }
}
