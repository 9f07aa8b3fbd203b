/*
 * Checks shareLog. With LogExporter installed, it zips the app-logs folder, nested folders
 * included, into share-log/share.zip in the cache folder. It then starts a chooser whose inner
 * intent carries a content URI from the app's log file provider. With the exporter removed, no
 * activity is started at all.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareLogTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun sharesZipOfLogFilesThroughLogProvider() {
        val logs = File(app.filesDir, "app-logs").apply { mkdirs() }
        File(logs, "app.log").writeText("line one\n")
        File(logs, "old").mkdirs()
        File(logs, "old/app.1.log").writeText("older\n")
        // Installing the exporter is what lets shareLog produce a zip; the second test undoes this
        // by setting exportLogs to null.
        LogExporter.install(app)

        runBlocking { shareLog(app) }

        // The shadow application records started activities, and nextStartedActivity takes the
        // latest one off that record.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/zip", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI authority is the package name plus ".fileprovider.log", so a provider must be
        // registered under exactly that authority.
        assertEquals(app.packageName + ".fileprovider.log", uri.authority)
        // The provider resolves the URI to the zip in the cache folder.
        val name = app.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        assertEquals("share.zip", name)
        val names = ZipInputStream(File(app.cacheDir, "share-log/share.zip").inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.map { it.name }.toSortedSet()
        }
        // The subfolder appears as its own "old/" entry, and its file keeps its path relative to
        // app-logs.
        assertEquals(sortedSetOf("app.log", "old/", "old/app.1.log"), names)
    }

    @Test
    fun nothingIsSharedWithoutExporter() {
        // exportLogs is a mutable hook; with it null, shareLog must return without starting any
        // activity.
        LogExporter.exportLogs = null
        runBlocking { shareLog(app) }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
