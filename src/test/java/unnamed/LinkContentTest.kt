/*
 * Renders LinkContent.show in a Robolectric activity, finds its WebView and plays the page's host.
 * The test checks what is loaded and how the view is set up, then feeds links to the client's
 * handle. It answers a file input by setting the path state and finally presses back. The lambdas
 * only record what the screen asks for, so each check reads those lists or the counter.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkContentTest {
    /**
     * Depth-first search of the view tree, returning the first WebView found or null.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun loadsPageRoutesAppLinksAndAnswersFileInput() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val deepLinks = mutableListOf<String>()
        val picks = mutableListOf<Boolean>()
        var backs = 0
        // Holds a picked file path; the screen reads it through path and clears it through
        // onPathUsed.
        val path = mutableStateOf<String?>(null)
        activity.setContent {
            LinkContent.show(
                onBack = { backs++ },
                url = "https://site.local/help",
                onDeepLink = { deepLinks += it },
                onPickFile = { picks += it },
                path = path.value,
                onPathUsed = { path.value = null },
            )
        }
        // Idling the main looper lets the composition attach the WebView and start its load.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = findWebView(activity.window.decorView)!!
        assertEquals("https://site.local/help", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertFalse(webView.settings.allowFileAccess)

        // App links leave the page; web links stay.
        val client = shadowOf(webView).webViewClient as LinkContent.AppLinkClient
        // handle returns true for the app scheme and passes that link to onDeepLink; it returns
        // false for web links, which the WebView keeps loading.
        assertTrue(client.handle("lumefilm://shooting?filterId=3"))
        assertFalse(client.handle("https://site.local/next"))
        assertEquals(listOf("lumefilm://shooting?filterId=3"), deepLinks)

        // A file input asks for a pick; the picked path answers it once.
        val answers = mutableListOf<Array<Uri>?>()
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("video/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = null
        }
        // Returning true claims the chooser, and the screen asks for a pick once, passing true.
        assertTrue(shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, ValueCallback { answers += it }, params))
        assertEquals(listOf(true), picks)
        // Once the path is set and the looper idles, the callback gets a one-element array holding
        // that file's Uri, and onPathUsed sets the path back to null.
        path.value = "/sdcard/clip.mp4"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Uri.fromFile(java.io.File("/sdcard/clip.mp4")), answers.single()!!.single())
        assertEquals(null, path.value)

        // With no page history, back leaves the page.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, backs)
    }
}
