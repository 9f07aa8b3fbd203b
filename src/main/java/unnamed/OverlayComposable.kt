package unnamed

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.anythink.splashad.api.ATSplashAd

/** The ad placements the screens show: the launch splash ad and the big banner. */
object OverlayComposable {
    /**
     * The launch splash ad, sized to this container. onShow runs when the ad shows and onHide when
     * its info is cleared again; onNoAd when there is no ad (error, not ready, load timeout); and
     * onDismiss when the ad is dismissed, when the user comes back from it, or at once when ads
     * are off.
     */
    @Composable
    fun launch(
        onShow: () -> Unit,
        onHide: () -> Unit,
        onNoAd: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
        adsManager: AdPreloader,
    ) {
        val activity = LocalActivity.current as ComponentActivity
        val lifecycleOwner = LocalLifecycleOwner.current
        val density = LocalDensity.current
        val adInfo = remember { mutableStateOf<Any?>(null) }
        val ad = remember { mutableStateOf<Any?>(null) }
        BoxWithConstraints(modifier = modifier) {
            val size = rememberUpdatedState(DpSize(maxWidth, maxHeight))
            LaunchedEffect(Unit) {
                SplashAdLoader(adsManager, onDismiss, activity, density, lifecycleOwner, onNoAd, onNoAd, adInfo, ad, size).load()
            }
            LaunchedEffect(adInfo.value) {
                if (adInfo.value != null) onShow() else onHide()
            }
            val splash = ad.value as? ATSplashAd
            if (splash != null) {
                AndroidView(
                    factory = { context -> FrameLayout(context).also { splash.show(activity, it) } },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    /** The big banner: asks the manager for the native ad; the box stays empty while there is none. */
    @Composable
    fun bigBanner(modifier: Modifier, adsManager: AdsManager) {
        val activity = LocalActivity.current as ComponentActivity
        LaunchedEffect(adsManager) {
            adsManager.preloadBigBanner(activity)
        }
        Box(modifier = modifier)
    }
}
