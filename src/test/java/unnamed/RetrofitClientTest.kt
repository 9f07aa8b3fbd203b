/*
 * Builds the app component's Retrofit client against a local LumeBackend and checks one call that
 * succeeds and one that fails. AdConstants.baseUrl is set to the backend's address before the
 * client is taken from ServiceFactory3, so its calls reach the local server. The backend is
 * started before each test and stopped after it.
 */
package unnamed

import backend.LumeBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The Retrofit client that the app's singleton component builds (ServiceFactory3 binding 7). */
@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {
    private lateinit var backend: LumeBackend
    private lateinit var retrofit: Retrofit

    @Before
    fun start() {
        // Started with 0 and reached only through baseUrl(), so the test does not depend on a
        // fixed port.
        backend = LumeBackend.start(0)
        AdConstants.baseUrl = backend.baseUrl()
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
        retrofit = ServiceFactory3(component, 7).get() as Retrofit
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun readsTheCatalogueEnvelopeFromTheBackend() {
        val api = retrofit.create(HomeCardApi::class.java)
        val cards = runBlocking { api.loadHomeCards() }
        // The two cards must arrive in order with ids 1 and 2, and the first card's nested preset
        // info must be filled in.
        assertEquals(listOf(1L, 2L), cards.map { it.cardId })
        assertEquals("Warm film", cards[0].presetsInfo!!.title)
        // The preview link must point at the same local backend the client talks to.
        assertTrue(cards[0].preview.startsWith(backend.baseUrl()))
    }

    @Test
    fun anErrorEnvelopeFailsTheCall() {
        // The backend refuses a user call without a token; DecryptingInterceptor's parseApiData
        // turns the envelope's message into FatalIoException.
        val api = retrofit.create(DefaultAuthApi::class.java)
        // runCatching around runBlocking captures the thrown exception instead of failing the
        // test. failure.toString() is the assertion message, so a wrong exception type shows what
        // was actually thrown.
        val failure = runCatching { runBlocking { api.userInfo() } }.exceptionOrNull()
        assertTrue(failure.toString(), failure is FatalIoException)
    }
}
