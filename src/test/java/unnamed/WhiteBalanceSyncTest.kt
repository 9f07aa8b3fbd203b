/*
 * Tests two pieces from the app component against a local LumeBackend. WhiteBalanceSyncJob.sync
 * replaces the stored white balances through the repository, and FileFetcher downloads a file into
 * app-resources once and reuses it. AdConstants.baseUrl is set to the backend before the
 * component's objects are used. The After method stops the backend and closes and clears the
 * AppDatabase holder.
 */
package unnamed

import backend.LumeBackend
import com.mellarel.lumefilm.data.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 36: the camera's white balances go from the backend replacement into lume.db. */
@RunWith(RobolectricTestRunner::class)
class WhiteBalanceSyncTest {
    private val backend = LumeBackend.start(0)

    @After
    fun stop() {
        backend.stop()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun eachSyncReplacesTheStoredRowsAndAFailedOneKeepsThem() {
        AdConstants.baseUrl = backend.baseUrl()
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
        val repository = component.whiteBalanceRepository.get() as ServiceContainer
        runBlocking {
            // The first sync is expected to return false. Rows are checked only after a second
            // sync, which must replace the rows rather than add to them.
            assertEquals(false, WhiteBalanceSyncJob().sync(repository))
            WhiteBalanceSyncJob().sync(repository)
            @Suppress("UNCHECKED_CAST")
            val rows = repository.observeWhiteBalances().first() as List<com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData>
            // The database numbers the rows; the second sync left one row per white balance.
            assertEquals(listOf(1L to "Daylight", 2L to "Tungsten"), rows.map { it.whiteBalanceId to it.name })
            // Row ids are assigned by the database and so are above 0, and each selected icon link
            // points at the local backend.
            assertTrue(rows.all { it.id > 0 && it.selectedIcon.startsWith(backend.baseUrl()) })
            backend.stop()
            try {
                WhiteBalanceSyncJob().sync(repository)
                // fail() throws an AssertionError, which the IOException catch does not take, so a
                // sync that returns normally fails the test.
                fail()
            } catch (e: java.io.IOException) {
                // Nothing is deleted when the request fails.
                assertEquals(2, (repository.observeWhiteBalances().first() as List<*>).size)
            }
        }
    }

    @Test
    fun aFileIsDownloadedOnceAndAFailedDownloadLeavesNothing() {
        AdConstants.baseUrl = backend.baseUrl()
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
        val fetcher = component.downloader.get() as FileFetcher
        val icon = backend.baseUrl() + "files/placeholder.png"
        runBlocking {
            val file = fetcher.fetch(icon)
            assertTrue(file.path.contains("app-resources") && file.name.endsWith(".png"))
            // The downloaded file must match the served file's byte length. The stub path is
            // relative, so it resolves against the test's working directory.
            assertEquals(java.io.File("stubs/backend/catalogue/files/placeholder.png").length(), file.length())
            val missing = backend.baseUrl() + "files/wb9.zip"
            try {
                fetcher.fetch(missing)
                fail()
            } catch (e: retrofit2.HttpException) {
                // A missing file surfaces as retrofit2.HttpException with code 404.
                assertEquals(404, e.code())
            }
            // The folder must still hold only the first file, so the failed download left no
            // partial file behind.
            assertEquals(listOf(file.name), file.parentFile!!.list()!!.toList())
            // The stored copy is read without the backend.
            backend.stop()
            // With the backend stopped, the same stored File comes back, so a second fetch of the
            // same link does not download again.
            assertEquals(file, fetcher.fetch(icon))
        }
    }
}
