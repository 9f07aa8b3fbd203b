/*
 * Checks ToastHelper. showError picks the toast text by exception type, and each new toast cancels
 * the one before it. Robolectric's ShadowToast records the shown toasts, and shownText reads the
 * latest one.
 */
package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.mellarel.lumefilm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ToastHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val helper = ToastHelper(context)

    private fun shownText(): String {
        // Runs pending main-looper work before reading, so a toast shown from posted work is
        // already recorded.
        ShadowLooper.idleMainLooper()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun errorsShowNetworkTextOnlyForPlainIoFailures() {
        // Only a plain IOException turns into the network_error string; FatalIoException shows its
        // own message even though it is the type a backend error envelope produces.
        helper.showError(IOException("socket closed"))
        assertEquals(context.getString(R.string.network_error), shownText())

        helper.showError(FatalIoException("token expired"))
        assertEquals("token expired", shownText())

        helper.showError(IllegalStateException("bad state"))
        assertEquals("bad state", shownText())

        helper.showError(IllegalStateException())
        // An exception with no message still shows a toast, whose text is the string "null".
        assertEquals("null", shownText())
    }

    @Test
    fun eachNewToastCancelsThePreviousOne() {
        helper.showMessage("one")
        // helper.toast keeps the last toast shown, so the first one can be checked for
        // cancellation after the next is shown.
        val first = helper.toast
        helper.showResource(R.string.network_error)
        assertTrue(org.robolectric.Shadows.shadowOf(first).isCancelled)
        assertEquals(context.getString(R.string.network_error), shownText())
    }
}
