/*
 * Checks the ad code's paths when no ad is shown, under Robolectric. The overlay from
 * OverlayComposable.launch must report exactly one callback, chosen by the "up_and_down"
 * preference. A rewarded video that never loaded must report false and never grant its reward.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.mellarel.lumefilm.ComposeNodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The ads' no-ad paths: the launch goes on, an ad-locked item stays locked. */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    /**
     * Builds a fresh activity, stores the preference (null is the unset first start), composes the
     * overlay with four callbacks that record their names, and returns the recorded names. Each
     * test compares the whole list, so an extra callback fails it.
     */
    private fun show(adsOn: Boolean?): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val store = PreferenceStore(activity.application)
        runBlocking { store.setBoolean("up_and_down", adsOn) }
        val calls = ArrayList<String>()
        activity.setContent {
            OverlayComposable.launch(
                { calls += "show" }, { }, { calls += "noAd" }, { calls += "dismiss" },
                Modifier.fillMaxSize(),
                AdPreloader(Dispatchers.IO, activity.application, store)
            )
        }
        // waitUntil gives a boolean after at most 20000 ms, so a missing callback fails the
        // assertion instead of hanging the test.
        assertTrue(ComposeNodes.waitUntil(20000) { calls.isNotEmpty() })
        // Idles once more after the first callback so that any second callback would also land in
        // the list.
        ComposeNodes.idle()
        return calls
    }

    @Test
    fun noAdFromTheSdkContinuesTheLaunch() {
        // The setting is unset on a first start: ads are on, and the SDK answers with no ad.
        assertEquals(listOf("noAd"), show(adsOn = null))
    }

    @Test
    fun adsOffDismissesAtOnce() {
        assertEquals(listOf("dismiss"), show(adsOn = false))
    }

    @Test
    fun adLockedItemStaysLockedWithoutAVideo() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = AdPreloader(Dispatchers.IO, activity.application, PreferenceStore(activity.application))
        runBlocking { manager.preloadRewardedVideo(activity) }
        ComposeNodes.idle()
        var rewarded = false
        // With no video ready, showRewardedVideo must return false. The reward flag is read only
        // after idling, so a late reward callback would still be seen.
        assertEquals(false, manager.showRewardedVideo(activity) { rewarded = true })
        ComposeNodes.idle()
        assertEquals(false, rewarded)
    }
}
