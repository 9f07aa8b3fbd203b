package unnamed

import backend.LumeBackend
import com.mellarel.lumefilm.data.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home cards go from the backend replacement into lume.db's HomeEntry table. */
@RunWith(RobolectricTestRunner::class)
class HomeEntrySyncTest {
    private val backend = LumeBackend.start(0)

    @After
    fun stop() {
        backend.stop()
        // The database is a process-wide singleton; the next test opens its own.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun eachRefreshKeepsOneRowPerCard() {
        AdConstants.baseUrl = backend.baseUrl()
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
        val repository = component.imageEntryRepository.get() as ImageEntryRepository
        runBlocking {
            repository.refresh()
            repository.refresh()
            assertEquals(listOf(1L, 2L), repository.homeEntries().first().map { it.id })
        }
    }
}
