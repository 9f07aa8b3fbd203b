package com.mellarel.lumefilm

import android.content.Intent
import android.graphics.Bitmap
import androidx.datastore.preferences.core.edit
import backend.LumeBackend
import coil3.EventListener
import coil3.SingletonImageLoader
import coil3.annotation.DelicateCoilApi
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.mellarel.lumefilm.data.database.AppDatabase
import com.mellarel.lumefilm.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.AdConstants
import unnamed.PreferenceStore
import unnamed.dataStore

/**
 * The app as a user meets it: the backend replacement on this machine ([before] runs once it is
 * up), the app started from MainActivity (with [intent], as a link would start it), the terms
 * agreed to (unless [before] stored the consent), Home (or what shows [shown]) on screen.
 */
@OptIn(DelicateCoilApi::class)
class AppJourney(intent: Intent? = null, shown: String = "Mine", before: (LumeBackend) -> Unit = {}) : AutoCloseable {
    val backend: LumeBackend = LumeBackend.start(0)
    val activity: MainActivity

    /** The listeners of the app's image requests that have started and not ended yet. */
    private val images = watchImages()

    init {
        AdConstants.baseUrl = backend.baseUrl()
        before(backend)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // A consent given at an earlier start (stored by [before]) is not asked for again.
        if (runBlocking { PreferenceStore(activity).booleanPreference("set_up_analytics_on_start_up").first() } != true) {
            assertTrue("no consent dialog: ${ComposeNodes.texts()}", ComposeNodes.waitUntil { ComposeNodes.find("Agree") != null })
            ComposeNodes.click("Agree")
        }
        assertTrue("\"$shown\" did not show: ${ComposeNodes.texts()}", ComposeNodes.waitUntil { ComposeNodes.find(shown) != null })
    }

    /** Clicks [label] and waits until [shown] is on screen. */
    fun open(label: String, shown: String) {
        assertTrue("no \"$label\" on screen: ${ComposeNodes.texts()}", ComposeNodes.waitUntil { ComposeNodes.find(label) != null })
        ComposeNodes.click(label)
        assertTrue("\"$shown\" did not show: ${ComposeNodes.texts()}", ComposeNodes.waitUntil { ComposeNodes.find(shown) != null })
    }

    override fun close() {
        settle(images)
        backend.stop()
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    companion object {
        /**
         * The app's image requests that have started and not ended yet. Coil keeps one image
         * loader for the process, while each test has its own application: the app's loader is
         * made for this one, and tells which requests are running.
         */
        fun watchImages(): MutableSet<EventListener> {
            // Robolectric's native graphics runtime (GraphicsMode NATIVE) loads, and looks up the
            // NIO buffer classes, where it is first used: on the test's thread, not on the thread
            // of a picture the app decodes, which a cancelled request interrupts (a class lookup
            // that is interrupted aborts the process).
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocateDirect(4))
            val images = java.util.Collections.synchronizedSet(HashSet<EventListener>())
            SingletonImageLoader.setUnsafe(SingletonImageLoader.Factory { context ->
                (context.applicationContext as SingletonImageLoader.Factory).newImageLoader(context).newBuilder().eventListenerFactory(object : EventListener.Factory {
                    override fun create(request: ImageRequest) = object : EventListener() {
                        override fun onStart(request: ImageRequest) { images.add(this) }
                        override fun onSuccess(request: ImageRequest, result: SuccessResult) { images.remove(this) }
                        override fun onError(request: ImageRequest, result: ErrorResult) { images.remove(this) }
                        override fun onCancel(request: ImageRequest) { images.remove(this) }
                    }
                }).build()
            })
            return images
        }

        /**
         * The screens leave composition and the frames they still asked for (an image's
         * crossfade, an animation) run now: a frame left pending when the test's looper is reset
         * would hold back every frame of the next test. So would a picture of [images] still
         * being fetched or decoded (Home's cards load on every start): its request ends on the
         * main thread once its own thread is done, which must be before the test ends.
         */
        fun settle(images: Set<EventListener>) {
            assertTrue("image requests still running: ${images.size}", ComposeNodes.waitUntil { images.isEmpty() })
            ComposeNodes.windows().forEach { (it as? android.view.ViewGroup)?.removeAllViews() }
            assertTrue("image requests still running: ${images.size}", ComposeNodes.waitUntil { images.isEmpty() })
            ComposeNodes.idle(1000)
            SingletonImageLoader.reset()
        }

        /** The colour of the backend replacement's placeholder.png, the catalogue's pictures. */
        const val PLACEHOLDER = 0xFFA0A0A0.toInt()
    }
}
