package com.mellarel.lumefilm

import android.content.Intent
import androidx.datastore.preferences.core.edit
import backend.LumeBackend
import com.mellarel.lumefilm.data.database.AppDatabase
import com.mellarel.lumefilm.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.AdConstants
import unnamed.dataStore

/**
 * The app as a user meets it: the backend replacement on this machine ([before] runs once it is
 * up), the app started from MainActivity (with [intent], as a link would start it), the terms
 * agreed to, Home (or what shows [shown]) on screen.
 */
class AppJourney(intent: Intent? = null, shown: String = "Mine", before: (LumeBackend) -> Unit = {}) : AutoCloseable {
    val backend: LumeBackend = LumeBackend.start(0)
    val activity: MainActivity

    init {
        AdConstants.baseUrl = backend.baseUrl()
        before(backend)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue("no consent dialog: ${ComposeNodes.texts()}", ComposeNodes.waitUntil { ComposeNodes.find("Agree") != null })
        ComposeNodes.click("Agree")
        assertTrue("\"$shown\" did not show: ${ComposeNodes.texts()}", ComposeNodes.waitUntil { ComposeNodes.find(shown) != null })
    }

    /** Clicks [label] and waits until [shown] is on screen. */
    fun open(label: String, shown: String) {
        assertTrue("no \"$label\" on screen: ${ComposeNodes.texts()}", ComposeNodes.waitUntil { ComposeNodes.find(label) != null })
        ComposeNodes.click(label)
        assertTrue("\"$shown\" did not show: ${ComposeNodes.texts()}", ComposeNodes.waitUntil { ComposeNodes.find(shown) != null })
    }

    override fun close() {
        // The screens leave composition and the frames they still asked for (an image's
        // crossfade, an animation) run now: a frame left pending when the test's looper is reset
        // would hold back every frame of the next test.
        ComposeNodes.windows().forEach { (it as? android.view.ViewGroup)?.removeAllViews() }
        ComposeNodes.idle(1000)
        backend.stop()
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    companion object {
        /** The colour of the backend replacement's placeholder.png, the catalogue's pictures. */
        const val PLACEHOLDER = 0xFFA0A0A0.toInt()
    }
}
