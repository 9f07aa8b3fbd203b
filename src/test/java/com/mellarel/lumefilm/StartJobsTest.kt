package com.mellarel.lumefilm

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.datastore.preferences.core.edit
import androidx.startup.InitializationProvider
import com.mellarel.lumefilm.main.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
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
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityLifecycleHandler
import unnamed.AdHolder
import unnamed.PreferenceStore
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @Test
    fun finishRequestClosesActivitiesThatResumeAfterIt() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        val app = controller.get().application
        val finishRequested = MutableStateFlow(false)
        app.registerActivityLifecycleCallbacks(ActivityLifecycleHandler(AdHolder(), app, finishRequested))
        val activity = controller.setup().get()
        assertFalse(activity.isFinishing)
        finishRequested.value = true
        controller.pause().resume()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSessionMonitorSeesTheAppComeToTheForeground() {
        val lume = RuntimeEnvironment.getApplication() as Lume
        // The terms were agreed to at an earlier start, so this start sets up the session monitor.
        runBlocking { PreferenceStore(lume).setBoolean("set_up_analytics_on_start_up", true) }
        try {
            // As Android starts the process: the manifest's providers (androidx.startup runs the
            // initializers it names), then the application.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.mellarel.lumefilm.androidx-startup")
            lume.onCreate()
            assertEquals(0L, lume.sessionMonitor.sessionStart)
            Robolectric.buildActivity(Activity::class.java).setup()
            assertTrue(lume.sessionMonitor.sessionStart > 0L)
        } finally {
            runBlocking { lume.dataStore.edit { it.clear() } }
        }
    }

    @Test
    fun rateOpensTheMarketPageInAStoreOtherThanGooglePlay() {
        // Attached to the app but not created: its screen is not needed here, and a started main
        // screen changes what later tests in this process see (see the report).
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val activity = controller.get()
        val app: Application = activity.application
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName))
        val packageManager = shadowOf(app.packageManager)
        for (store in listOf("com.android.vending", "com.example.market")) {
            val info = ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = store; name = "$store.Details" }
            }
            packageManager.addResolveInfoForIntent(market, info)
            packageManager.addActivityIfNotPresent(ComponentName(store, "$store.Details"))
        }

        activity.rate()

        // The stored channel ("unknown" when the APK names none) is read before the store opens.
        assertTrue(ComposeNodes.waitUntil { shadowOf(app).peekNextStartedActivity() != null })
        val started = shadowOf(app).nextStartedActivity
        assertNotNull(started)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(market.data, started.data)
        assertEquals("com.example.market", started.component!!.packageName)
        // Once the store is open the app remembers that the user was sent to rate it.
        val store = PreferenceStore(app)
        assertTrue(ComposeNodes.waitUntil { runBlocking { store.booleanPreference("rated").first() } == true })
    }
}
