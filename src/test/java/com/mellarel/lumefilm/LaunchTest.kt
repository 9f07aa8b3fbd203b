package com.mellarel.lumefilm

import androidx.datastore.preferences.core.edit
import backend.LumeBackend
import com.mellarel.lumefilm.data.database.AppDatabase
import com.mellarel.lumefilm.main.MainActivity
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdConstants
import unnamed.BaseApplication
import unnamed.PreferenceStore
import unnamed.ProStatus
import unnamed.UserRepositoryImpl
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private fun stored(name: String): Any? = runBlocking {
        val store = PreferenceStore(RuntimeEnvironment.getApplication())
        if (name == "up_and_down") store.booleanPreference(name).first() else store.stringPreference(name).first()
    }

    @Test
    fun startShowsLaunchScreenWithConsentDialog() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Terms of Service and Privacy Policy") != null })
        assertNotNull(ComposeNodes.find("Agree"))
        assertNotNull(ComposeNodes.find("Disagree"))
    }

    @Test
    fun decliningTheTermsClosesTheApp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Disagree") != null })
        ComposeNodes.click("Disagree")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun agreeingLoadsTheLaunchConfigAndAGuestTokenThenShowsHome() = AppJourney().use {
        // The catalogue's launch config turns the ads off; the guest token is what the requests
        // carry from now on.
        assertEquals(false, stored("up_and_down"))
        assertTrue((stored("token") as String).isNotEmpty())
    }

    @Test
    fun eachLaunchRefreshesTheProStateOfAMemberWhoseMembershipRanOutToItsEnd() = AppJourney(before = { backend ->
        // The member comes back, the consent given at an earlier start, with the token of a
        // membership that has run out; user/pro answers once the launch has left for Home.
        val token = backend.guestToken()
        backend.lapseMembership(token)
        backend.late("user/pro", 1500)
        runBlocking {
            PreferenceStore(RuntimeEnvironment.getApplication()).run { setString("token", token); setBoolean("set_up_analytics_on_start_up", true) }
        }
    }).use {
        val component = (it.activity.application as BaseApplication).component
        val pro = (component.appRouter.get() as UserRepositoryImpl).proStateFlow
        // The refresh runs to its end in the application's scope, the lapsed membership's reset too.
        val scope = component.applicationScope.get() as CoroutineScope
        assertTrue(ComposeNodes.waitUntil { pro.value is ProStatus.ExpiryHolder && scope.coroutineContext.job.children.none() })
    }

    @Test
    fun withAdsOnTheSplashAdThatDoesNotComeLetsTheLaunchGoOn() {
        // The same catalogue with the launch config's isEnableAd set: the launch asks the ad SDK
        // stand-in for its splash ad, which answers that there is none.
        val source = File("stubs/backend/catalogue")
        val data = Files.createTempDirectory("catalogue").toFile()
        File(data, "catalogue.json").writeText(File(source, "catalogue.json").readText().replace(Regex("\"isEnableAd\"\\s*:\\s*0"), "\"isEnableAd\": 1"))
        source.resolve("files").copyRecursively(File(data, "files"))
        System.setProperty("lume.backend.data", data.path)
        try {
            AppJourney().use { assertEquals(true, stored("up_and_down")) }
        } finally {
            System.clearProperty("lume.backend.data")
            data.deleteRecursively()
        }
    }

    @Test
    fun aFailedLoadShowsRetryWhichLoadsAgain() {
        // Nothing answers at the backend's address until Retry is clicked.
        val port = LumeBackend.start(0).let { it.stop(); java.net.URI(it.baseUrl()).port }
        val baseUrl = AdConstants.baseUrl
        AdConstants.baseUrl = "http://127.0.0.1:$port/"
        val images = AppJourney.watchImages()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Agree") != null })
        ComposeNodes.click("Agree")
        assertTrue("no Retry: ${ComposeNodes.texts()}", ComposeNodes.waitUntil { ComposeNodes.find("Retry") != null })
        assertFalse(ComposeNodes.texts().contains("Mine"))
        val backend = LumeBackend.start(port)
        try {
            ComposeNodes.click("Retry")
            assertTrue("Home did not show: ${ComposeNodes.texts()}", ComposeNodes.waitUntil { ComposeNodes.find("Mine") != null })
        } finally {
            AppJourney.settle(images)
            backend.stop()
            AdConstants.baseUrl = baseUrl
            runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
            AppDatabase.instance?.close()
            AppDatabase.instance = null
        }
    }
}
