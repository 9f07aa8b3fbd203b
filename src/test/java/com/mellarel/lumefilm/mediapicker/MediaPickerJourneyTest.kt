package com.mellarel.lumefilm.mediapicker

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.SettingsJourneyTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AccountRepository
import unnamed.BaseApplication

/**
 * Home's "Album" opens the picker on the user's photos; a pick opens the browser over its album.
 * Each category filters the grid; a caller without a target (the account's avatar) gets the path.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaPickerJourneyTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Under Robolectric lazy lists and pagers place their items when the window is drawn. */
    private fun thumbnails(): List<SemanticsNode> = ComposeNodes.drawn()
        .filter { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
        .flatMap { grid -> ComposeNodes.descendants(grid).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }

    private fun pagerPages(): Int? = ComposeNodes.drawn().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        ?.config?.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount

    private fun find(label: String) = ComposeNodes.drawn().firstOrNull { label in ComposeNodes.labels(it) }

    @Test
    fun albumListsTheUsersPhotosAndAPickOpensTheBrowserOverItsAlbum() = AppJourney().use {
        // The user's photos, and the permission the user gives when asked.
        TestMediaProvider.install()
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100)
        val live = TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_2.jpg", 300, xmp = "<x GCamera:MotionPhoto=\"1\"/>")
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
        // The second, the blue one.
        thumbnails()[1].config[SemanticsActions.OnClick].action!!()
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { find("Edit") != null && thumbnails().isEmpty() })
        assertEquals(3, pagerPages())

        // The newest page is the live photo, which the browser deletes after asking.
        ComposeNodes.drawn().first { node -> node.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!(0)
        assertTrue(ComposeNodes.waitUntil { find("Delete") != null })
        ComposeNodes.click("Delete")
        assertTrue(ComposeNodes.waitUntil { find("OK") != null })
        ComposeNodes.click("OK")
        assertTrue(ComposeNodes.waitUntil { pagerPages() == 2 })
        assertEquals(0, context.contentResolver.query(live, null, null, null, null)!!.use { cursor -> cursor.count })
    }

    /** Opens the category list from the title and picks the row showing [label]. */
    private fun showCategory(label: String, count: Int) {
        ComposeNodes.click("Recents")
        assertTrue(ComposeNodes.waitUntil { find(label) != null })
        // The list lies over the grid: its row is the last node showing the label.
        var node: SemanticsNode? = ComposeNodes.drawn().last { label in ComposeNodes.labels(it) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // The row counts what the grid then lists (the images row no video).
        assertTrue("$label: ${ComposeNodes.texts()}", count.toString() in ComposeNodes.descendants(node!!).flatMap(ComposeNodes::labels))
        node.config[SemanticsActions.OnClick].action!!()
        assertTrue("$label: ${ComposeNodes.texts()}", ComposeNodes.waitUntil { find("All") == null && thumbnails().size == count })
    }

    /** Puts a finger on (down = true) or lifts it from the centre of the browser's media. */
    private fun touchMedia(down: Boolean) {
        val pager = ComposeNodes.drawn().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        val centre = pager.boundsInWindow.center
        val time = android.os.SystemClock.uptimeMillis()
        val event = android.view.MotionEvent.obtain(time, time, if (down) android.view.MotionEvent.ACTION_DOWN else android.view.MotionEvent.ACTION_UP, centre.x, centre.y, 0)
        ComposeNodes.windows().first().dispatchTouchEvent(event)
        event.recycle()
        ComposeNodes.idle()
    }

    @Test
    fun aLivePhotoAsksToBeHeldUntilItPlays() = AppJourney().use {
        TestMediaProvider.install()
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100, xmp = "<x GCamera:MotionPhoto=\"1\"/>")
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_0.jpg", 50)
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val tooltip = context.getString(R.string.media_browser_live_photo_long_press_tooltip)
        fun showPage(page: Int) = ComposeNodes.drawn().first { node -> node.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!(page)

        it.open("Album", "Recents")
        assertTrue(ComposeNodes.waitUntil { thumbnails().size == 2 })
        thumbnails()[0].config[SemanticsActions.OnClick].action!!()
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { find(tooltip) != null })
        // The still photo next to it shows no tooltip; back on the live photo it shows again.
        showPage(1)
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { find(tooltip) == null })
        showPage(0)
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { find(tooltip) != null })
        // Holding the photo plays it, and the tooltip goes; it stays gone after the release.
        touchMedia(down = true)
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { find(tooltip) == null })
        touchMedia(down = false)
        ComposeNodes.idle(1000)
        assertEquals(null, find(tooltip))
    }

    @Test
    fun aLivePhotoSavesItsPhotoOrItsVideoApart() = AppJourney().use {
        TestMediaProvider.install()
        val live = TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100, xmp = "<x GCamera:MotionPhoto=\"1\"/>")
        // A motion photo: the still JPEG, then the MP4 from its "ftyp" box on.
        val still = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3, 0xFF.toByte(), 0xD9.toByte())
        val video = byteArrayOf(0, 0, 0, 16) + "ftypmp42".toByteArray() + byteArrayOf(0, 0, 0, 0, 9, 9)
        context.contentResolver.openOutputStream(live)!!.use { out -> out.write(still + video) }
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val videos = android.provider.MediaStore.Video.Media.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL)
        val images = android.provider.MediaStore.Images.Media.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL)
        fun saved(collection: android.net.Uri): List<ByteArray> =
            context.contentResolver.query(collection, arrayOf("_id"), null, null, "_id")!!.use { c ->
                generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
            }.map { id -> context.contentResolver.openInputStream(android.content.ContentUris.withAppendedId(collection, id))!!.use { it.readBytes() } }

        it.open("Album", "Recents")
        assertTrue(ComposeNodes.waitUntil { thumbnails().size == 1 })
        thumbnails()[0].config[SemanticsActions.OnClick].action!!()
        assertTrue(ComposeNodes.waitUntil { find("Save") != null })
        ComposeNodes.click("Save")
        assertTrue(ComposeNodes.waitUntil { find("Save as video") != null })
        ComposeNodes.click("Save as video")
        // A new gallery video holding the video part alone (its row comes before its content).
        assertTrue(ComposeNodes.waitUntil { runCatching { saved(videos).single().contentEquals(video) }.getOrDefault(false) })
        ComposeNodes.click("Save as photo")
        assertTrue(ComposeNodes.waitUntil { runCatching { saved(images).size == 2 && saved(images)[1].contentEquals(still) }.getOrDefault(false) })
    }

    @Test
    fun eachCategoryFiltersTheAlbumsGrid() = AppJourney().use {
        TestMediaProvider.install()
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100)
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_2.jpg", 300, xmp = "<x GCamera:MotionPhoto=\"1\"/>")
        TestMediaProvider.insertImage(context, "/sdcard/Pictures/Screenshots/S_1.png", 200)
        TestMediaProvider.insertVideo(context, "/sdcard/DCIM/Camera/VID_1.mp4", 500, duration = 3000)
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

        it.open("Album", "Recents")
        // The album lists the video too, with its length.
        assertTrue(ComposeNodes.waitUntil { thumbnails().size == 4 && find("0:03") != null })
        showCategory("Images", 3)
        assertEquals(null, find("0:03"))
        showCategory(context.getString(R.string.camera_mode_live_photo), 1)
        showCategory("Screenshots", 1)
        showCategory("Camera", 3)
        assertTrue(find("0:03") != null)
        showCategory("All", 4)
    }

    @Test
    fun theAccountsAvatarIsThePickedPicture() = AppJourney().use {
        // Three pictures in three colours, the newest first in the grid, and a video.
        TestMediaProvider.install()
        for ((name, colour, modified) in listOf(Triple("RED", Color.RED, 300L), Triple("BLUE", Color.BLUE, 200L), Triple("GREEN", Color.GREEN, 100L))) {
            val file = File(context.cacheDir, "DCIM/Camera/$name.png").apply { parentFile!!.mkdirs() }
            val picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
            file.outputStream().use { out -> picture.compress(Bitmap.CompressFormat.PNG, 100, out) }
            TestMediaProvider.insertImage(context, file.path, modified)
        }
        TestMediaProvider.insertVideo(context, "/sdcard/DCIM/Camera/VID_1.mp4", 500, duration = 3000)
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

        it.open("Mine", "Works")
        SettingsJourneyTest.signIn(it, "13812345678")
        it.open("user-5678", "Sign out")
        it.open(context.getString(R.string.account_info_change_avatar), "Recents")
        // A picture is asked for: the video is not listed.
        assertTrue(ComposeNodes.waitUntil { thumbnails().size == 3 })
        // The second, the blue one.
        thumbnails()[1].config[SemanticsActions.OnClick].action!!()

        // The picker closes, and the account uploads the picked picture as the avatar.
        val avatarUrl = { SettingsJourneyTest.users(it).values.single { u -> u["phoneNumber"] == "13812345678" }["avatarImageUrl"] as String }
        assertEquals("", avatarUrl())
        assertTrue(ComposeNodes.waitUntil { find("Recents") == null && avatarUrl().isNotEmpty() })
        assertTrue(find("Sign out") != null)
        // The app keeps the new avatar as the signed-in user's at once.
        val accounts = (context as BaseApplication).component.accountRepository.get() as AccountRepository
        assertTrue(ComposeNodes.waitUntil { accounts.userState.value?.avatarImageUrl == avatarUrl() })
        val upload = it.backend.uploads.getValue(avatarUrl().removePrefix(it.backend.baseUrl()))
        val avatar = BitmapFactory.decodeByteArray(upload, 0, upload.size)
        assertEquals(256, avatar.width)
        val pixel = avatar.getPixel(128, 128)
        assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 200 && Color.red(pixel) < 50 && Color.green(pixel) < 50)
        // The account draws it, fetched from the backend.
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.pixels { p -> Color.blue(p) > 200 && Color.red(p) < 50 && Color.green(p) < 50 } > 200 })
    }
}
