/*
 * Checks that ShareContentStore.shareContentDir returns the app-share-content folder under
 * filesDir, creates it, and on each call keeps at most ten entries by deleting the ones with the
 * oldest modification times.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareContentStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun createsTheShareFolderAndLeavesTenEntriesAlone() {
        val dir = ShareContentStore.shareContentDir(context)
        assertEquals(File(context.filesDir, "app-share-content"), dir)
        assertTrue(dir.isDirectory)

        // Exactly ten entries is the limit, so a second call must delete none of them.
        repeat(10) { File(dir, "f$it").writeText("x") }
        ShareContentStore.shareContentDir(context)
        assertEquals(10, dir.listFiles()!!.size)
    }

    @Test
    fun cleanupRemovesTheOldestEntriesPastTen() {
        val dir = ShareContentStore.shareContentDir(context)
        // Twelve files one second apart in modification time, so f0 is the oldest and f11 the
        // newest.
        val files = (0 until 12).map { i ->
            File(dir, "f$i").apply { writeText("x"); setLastModified(1_000_000L + i * 1000L) }
        }
        ShareContentStore.shareContentDir(context)
        // Two past the limit of ten are removed, f0 and f1, leaving f2 through f11.
        assertEquals((2 until 12).map { "f$it" }.sorted(), dir.listFiles()!!.map { it.name }.sorted())
        assertTrue(files.take(2).none { it.exists() })
    }
}
