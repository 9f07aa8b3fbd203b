/*
 * Renders media in an activity and looks for a PAGImageView in the view tree. A URL ending in
 * .PAG, upper case here, gets a PAG view set to that path. Crop maps to PAGScaleMode.Zoom, the
 * repeat count is 0 and playback is started. Changing the URL state to a .png recomposes without
 * any PAG view.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.libpag.PAGImageView
import org.libpag.PAGScaleMode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaTest {
    /**
     * Depth-first search returning the first PAGImageView, or null when none is attached.
     */
    private fun findPag(view: View): PAGImageView? = when (view) {
        is PAGImageView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPag(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun pagFilesPlayInALoopingPagViewAndOtherUrlsGoToTheImageLoader() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val url = mutableStateOf("https://cdn.local/frames/banner.PAG")
        activity.setContent { media(url.value, Modifier.size(40.dp), ContentScale.Crop) }
        shadowOf(Looper.getMainLooper()).idle()
        val pag = findPag(activity.window.decorView)!!
        assertEquals("https://cdn.local/frames/banner.PAG", pag.path)
        assertEquals(PAGScaleMode.Zoom, pag.scaleMode())
        assertEquals(0, pag.repeatCount())
        assertTrue(pag.isPlaying)

        // Updating the state recomposes, and after idling the PAG view is gone from the tree.
        url.value = "https://cdn.local/frames/cover.png"
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(findPag(activity.window.decorView))
    }
}
