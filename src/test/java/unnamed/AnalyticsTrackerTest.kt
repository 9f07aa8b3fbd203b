/*
 * Checks that usage events logged through Analytics reach LumeBackend's reportedPresets. events()
 * flattens the reported batches into event/value pairs. One test walks the Pro page through
 * AppJourney and expects an exit event carrying the chosen plan. The other calls the tracker's
 * upload directly: events are held until the consent preference is set, and they survive a failed
 * upload.
 */
package unnamed

import android.os.Looper
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import backend.LumeBackend
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.Lume
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 37: the app's usage events reach the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    /**
     * Each batch is a list of maps. The "event" and "value" entries are paired, and a value may be
     * null.
     */
    private fun events(backend: LumeBackend): List<Pair<Any?, Any?>> =
        backend.reportedPresets.flatMap { batch -> (batch as List<*>).map { (it as Map<*, *>)["event"] to it["value"] } }

    @Test
    fun leavingTheProPageWithAChoiceIsReported() = AppJourney().use { j ->
        j.open("Mine", "Works")
        j.open("Unlock every filter and preset", "Get Pro now")
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Yearly") != null })
        ComposeNodes.click("Yearly")
        ComposeNodes.click("AliPay")
        j.activity.onBackPressedDispatcher.onBackPressed()
        // The message shows the events seen so far if the wait fails. Idling inside the condition
        // lets posted upload work run on each poll.
        assertTrue("events: ${events(j.backend)}", ComposeNodes.waitUntil {
            shadowOf(Looper.getMainLooper()).idle()
            events(j.backend).contains("pro_exit_confirmation" to "yearly")
        })
    }

    @Test
    fun eventsWaitForTheConsentAndForAWorkingUpload() {
        // Port 0 lets the server pick a port. That port is read back from the base URL so the
        // restarted server listens at the same address the tracker already uses.
        var backend = LumeBackend.start(0)
        val port = backend.baseUrl().substringAfterLast(':').trimEnd('/').toInt()
        AdConstants.baseUrl = backend.baseUrl()
        val lume = RuntimeEnvironment.getApplication() as Lume
        val tracker = lume.component.analyticsTracker.get() as AnalyticsTracker
        try {
            // Before the terms are agreed to, nothing leaves the app.
            Analytics.logEvent("picedit_save_filter", "12")
            // upload reports 0 and the server receives nothing.
            assertEquals(0, runBlocking { tracker.upload() })
            assertTrue(backend.reportedPresets.isEmpty())
            // Sets the consent flag that uploads wait for.
            runBlocking { lume.dataStore.edit { it[booleanPreferencesKey("set_up_analytics_on_start_up")] = true } }
            // A failed upload keeps the events, in order, for the next one.
            backend.stop()
            Analytics.logEvent("realtime_shoot_save_type", null)
            assertEquals(0, runBlocking { tracker.upload() })
            // Restarts the server on the same port.
            backend = LumeBackend.start(port)
            runBlocking { tracker.upload() }
            val restarted = backend
            // The condition reads a fixed val, not the reassignable backend variable.
            assertTrue(ComposeNodes.waitUntil { events(restarted).size == 2 })
            assertEquals(listOf("picedit_save_filter" to "12", "realtime_shoot_save_type" to null), events(backend))
        } finally {
            // Stopping the server and clearing the data store keeps the consent flag from carrying
            // into other tests.
            backend.stop()
            runBlocking { lume.dataStore.edit { it.clear() } }
        }
    }
}
