/*
 * Calls saveSelectedProfiles and saveToAlbum with Robolectric's content resolver and checks what
 * they insert into MediaStore, what bytes they write and which toast they show. The first test
 * selects ids 1 and 9 while the state lists works 1 and 2, so only work 1 is saved. The second
 * gives a work whose file was never written.
 */
package unnamed

import android.app.Application
import android.provider.MediaStore
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileSaveTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun savingSelectedWorksCopiesOnlyThoseThatStillExist() {
        val dir = File(context.filesDir, "works").apply { mkdirs() }
        val kept = ComposableContent(1L, "", File(dir, "1-r.jpg").apply { writeText("one") }.path, 1L)
        val other = ComposableContent(2L, "", File(dir, "2-r.jpg").apply { writeText("two") }.path, 2L)
        val state = mutableStateOf(ScreenState4(null, ProStatus.Free, StorageKind.Work, false, listOf(kept, other), null))
        val saving = mutableStateOf(false)

        val gallery = java.io.ByteArrayOutputStream()
        // Output streams for image ids 0 through 3 all go to one buffer, so whichever of these ids
        // the insert returns, the copied bytes land in gallery.
        for (id in 0L..3L) {
            shadowOf(context.contentResolver).registerOutputStream(
                android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), gallery
            )
        }

        runBlocking {
            // this is the runBlocking scope, passed as the scope the save runs in.
            saveSelectedProfiles(context, mutableStateListOf(1L, 9L), ToastHelper(context), saving, state, this)
        }

        val inserted = shadowOf(context.contentResolver).insertStatements.filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        // Only 1-r.jpg is inserted: id 9 isn't in the state, and work 2 isn't selected.
        assertEquals(listOf("1-r.jpg"), inserted.map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) })
        assertEquals("one", gallery.toString())
        // saving is back to false once the save is done.
        assertFalse(saving.value)
        assertEquals(context.getString(com.mellarel.lumefilm.R.string.profile_work_saved), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savingAWorkWhoseFileIsGoneSaysWhyAndAddsNothingToTheAlbum() {
        val gone = ComposableContent(3L, "", File(context.filesDir, "works/3-r.jpg").path, 3L)
        runBlocking { saveToAlbum(context, gone, ToastHelper(context)) }
        assertEquals(emptyList<Any>(), shadowOf(context.contentResolver).insertStatements)
        assertEquals(true, ShadowToast.getTextOfLatestToast().contains("3-r.jpg"))
    }
}
