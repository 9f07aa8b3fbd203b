/*
 * Checks the media browser under Robolectric against rows inserted through TestMediaProvider. The
 * first test composes MediaBrowser straight into MainActivity on one item of the Camera bucket. It
 * drives the picker's MediaPickerViewModel with refresh() and waits on its uiState while clicking
 * through the browser's buttons. The second test calls saveLivePhotoVideo directly on a live image
 * whose bytes hold no video, then reads the toast and the video collection.
 */
package com.mellarel.lumefilm.mediapicker

import android.Manifest
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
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
import unnamed.ImageItem
import unnamed.MediaBrowser
import unnamed.MediaPickerViewModel

@RunWith(RobolectricTestRunner::class)
class MediaBrowserTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Draws the windows first: under Robolectric the pager places its pages when drawn. */
    private fun find(label: String): SemanticsNode? = ComposeNodes.drawn().firstOrNull { label in ComposeNodes.labels(it) }

    /**
     * Takes the first node exposing ScrollToIndex as the pager; first() throws when no such node
     * is composed, so it is only called after a waitUntil has seen the browser.
     */
    private fun pager(): SemanticsNode = ComposeNodes.nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }

    @Test
    fun pagesThroughABucketEditsAnImageAndDeletesALivePhoto() {
        // Both read permissions are granted before the activity and its view model are built,
        // since the media is read after that.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        TestMediaProvider.install()
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100)
        // The XMP flag marks IMG_2 as live, and its date 300 makes it the newest of the bucket:
        // Camera sorts 300, 100, 50, so the live photo is page 0 and the still is page 2.
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_2.jpg", 300, xmp = "<x GCamera:MotionPhoto=\"1\"/>")
        TestMediaProvider.insertImage(context, "/sdcard/Pictures/Screenshots/S_1.png", 200)
        // The still's Uri is kept: its string is the item the browser opens on, and the edit
        // callback must report it.
        val still = TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_3.jpg", 50)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var edited: Pair<Uri, Boolean>? = null
        activity.setContent {
            unnamed.AppCompositionLocalProvider {
                // onEdit stores the Uri and live flag the browser passes, so the assertion after
                // clicking Edit can compare them.
                MediaBrowser(onBack = {}, selected = "Camera", browse = still.toString(), onEdit = { uri, live -> edited = uri to live })
            }
        }
        // Looks up the activity-scoped MediaPickerViewModel, whose uiState the waits below read.
        val picker = ViewModelProvider(activity)[MediaPickerViewModel::class.java]
        // The picker, which opens the browser, has started the media source.
        picker.refresh()
        // The browser opens on the picked item of the bucket, a still image.
        assertTrue(ComposeNodes.waitUntil { picker.uiState.value.media?.size == 3 && find("Edit") != null })
        // A still image offers Edit but no Delete.
        assertEquals(null, find("Delete"))
        ComposeNodes.click("Edit")
        // The flag is false because IMG_3 carries no XMP.
        assertEquals(still to false, edited)

        // The first page of the bucket is the newest item, the live photo.
        pager().config[SemanticsActions.ScrollToIndex].action!!(0)
        // On the live page the buttons swap: Delete appears and Edit goes.
        assertTrue(ComposeNodes.waitUntil { find("Delete") != null && find("Edit") == null })

        // Index 0 is the newest Camera item, the live photo; its Uri is read before deleting so
        // its row can be checked afterwards.
        val live = (picker.uiState.value.media!![0] as ImageItem).content
        ComposeNodes.click("Delete")
        assertTrue(ComposeNodes.waitUntil { find("OK") != null })
        ComposeNodes.click("OK")
        // Confirming the dialog removes the item, so the bucket drops from 3 items to 2.
        assertTrue(ComposeNodes.waitUntil { picker.uiState.value.media?.size == 2 })
        // Querying the deleted Uri must give an empty cursor; use closes it after counting.
        assertEquals(0, context.contentResolver.query(live.uri, null, null, null, null)!!.use { it.count })
    }

    /**
     * runBlocking lets the test call the suspending save function and wait for it.
     */
    @Test
    fun aLivePhotoWithoutItsVideoSavesNothingAndSaysSo() = kotlinx.coroutines.runBlocking {
        TestMediaProvider.install()
        val uri = TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100, xmp = "<x GCamera:MotionPhoto=\"1\"/>")
        // A JPEG alone: no MP4 follows it.
        context.contentResolver.openOutputStream(uri)!!.use { it.write(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 0xFF.toByte(), 0xD9.toByte())) }
        val photo = unnamed.ImageSource2(android.content.ContentUris.parseId(uri), "Camera", android.provider.MediaStore.Images.Media.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL), 100, android.util.Size(400, 300), true)

        // The toast goes through ToastHelper, so ShadowToast can read its text afterwards.
        unnamed.saveLivePhotoVideo(context, unnamed.ImageItemSource(photo), unnamed.ToastHelper(context))

        assertEquals("No video in this Live Photo", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        val videos = android.provider.MediaStore.Video.Media.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL)
        // The video collection stays empty: nothing was saved.
        assertEquals(0, context.contentResolver.query(videos, null, null, null, null)!!.use { it.count })
    }
}
