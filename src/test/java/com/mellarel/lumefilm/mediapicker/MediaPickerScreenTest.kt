/*
 * Shows the picker sheet through BottomSheetHost.show inside MainActivity and lists three images
 * from two buckets. The test filters the grid to the Screenshots bucket from the category list and
 * checks what the pick callback receives. Every lookup first draws all windows and then reads the
 * semantics tree, because the lazy grid places items only when drawn.
 */
package com.mellarel.lumefilm.mediapicker

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BottomSheetHost

@RunWith(RobolectricTestRunner::class)
class MediaPickerScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The grid's thumbnails: the clickable items of the grid. Under Robolectric the lazy grid
     * places new items when the window is drawn, so the window is drawn first.
     */
    private fun thumbnails(): List<SemanticsNode> = drawn()
        .filter { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
        .flatMap { grid -> descendants(grid).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }

    /**
     * Draws each window onto a throwaway bitmap; coerceAtLeast(1) is needed because createBitmap
     * rejects a zero width or height, which a window not yet laid out can have.
     */
    private fun drawn(): List<SemanticsNode> {
        for (window in ComposeNodes.windows()) {
            window.draw(Canvas(Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        }
        return ComposeNodes.nodes()
    }

    private fun find(label: String) = drawn().firstOrNull { label in ComposeNodes.labels(it) }

    /**
     * Recursive depth-first walk that leaves the node itself out and puts each child before its
     * own descendants.
     */
    private fun descendants(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + descendants(it) }

    @Test
    fun picksAPictureFromABucket() {
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        TestMediaProvider.install()
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100)
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_2.jpg", 300)
        // The screenshot's Uri string and path are what the pick callback must return.
        val shot = TestMediaProvider.insertImage(context, "/sdcard/Pictures/Screenshots/S_1.png", 200)
        var picked: Triple<String?, String?, String?>? = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            // Only the callback taking name, title and path records anything; the other callbacks
            // do nothing.
            BottomSheetHost.show({}, false, false, false, false, false, { name, title, path -> picked = Triple(name, title, path) }, {}, null)
        }
        // Before any filter, all three images are in the grid.
        assertTrue(ComposeNodes.waitUntil { thumbnails().size == 3 })

        // Clicking the "Recents" title opens the category list.
        ComposeNodes.click("Recents")
        assertTrue(ComposeNodes.waitUntil { find("Screenshots") != null })
        for (row in listOf("All", "Images", "Live photo", "Camera")) assertTrue(row, find(row) != null)
        ComposeNodes.click("Screenshots")
        // The Screenshots bucket holds a single image.
        assertTrue(ComposeNodes.waitUntil { thumbnails().size == 1 })

        thumbnails().single().config[SemanticsActions.OnClick].action!!()
        // Idling lets the click's callback run before picked is checked.
        ComposeNodes.idle()
        // The triple is the bucket name, the Uri string of the picked row and the path it was
        // inserted with.
        assertEquals(Triple("Screenshots", shot.toString(), "/sdcard/Pictures/Screenshots/S_1.png"), picked)
    }
}
