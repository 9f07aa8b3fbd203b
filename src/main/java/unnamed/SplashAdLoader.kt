/*
 * Runs the splash ad flow from one suspend call. It reads a flag from the host's data store and
 * then either dismisses at once or waits for the host, builds a handler and starts the ad request.
 * The handler is given the visibility and container-size states and the load, fail and dismiss
 * callbacks. The ad object lives in an AdHolder that the handler also gets, so the handler can
 * reach the instance created here.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.lifecycle.LifecycleOwner
import com.anythink.splashad.api.ATSplashAd

/**
 * Loads the launch splash ad sized to the container, or dismisses right away
 * when ads are not to be shown.
 */
class SplashAdLoader(
    private val splashHost: AdPreloader,
    private val onDismiss: () -> Unit,
    private val activity: ComponentActivity,
    private val density: Density,
    private val lifecycleOwner: LifecycleOwner,
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit,
    private val adVisible: MutableState<Any?>,
    private val containerSize: MutableState<Any?>,
    private val sizeState: State<DpSize>
) {
    /**
     * Must be called from a coroutine because awaitReady suspends; the load and fail callbacks
     * reach callers only through the handler.
     */
    suspend fun load() {
        // When isUpAndDown is false no ad object is created and onDismiss runs right away.
        if (isUpAndDown(splashHost.dataStore).not()) {
            onDismiss()
        } else {
            splashHost.awaitReady()
            val infoState = AuthContinuationState(0)
            // The holder is still empty when given to the handler; it is filled below, before
            // loadAd is called.
            val adHolder = AdHolder()
            val adHandler = SplashAdHandler(
                infoState,
                lifecycleOwner,
                onLoaded,
                onFailed,
                adVisible,
                activity,
                onDismiss,
                adHolder,
                containerSize
            )
            val placementId = AdConstants.placementId
            val key = "36323336333933373333333436333633363433393633363133313333"
            // Strips any line breaks from the key before it is passed to the ATSplashAd
            // constructor.
            val joinKey = key.replace("\n", "")
            adHolder.value = ATSplashAd(activity, joinKey, adHandler, 20000)
            // Converts the Dp size to pixels with the screen density, e.g. 360 by 640 dp at
            // density 3 gives 1080 by 1920.
            val size = with(density) { sizeState.value.toSize() }
            val ad = adHolder.value as ATSplashAd
            val extra = HashMap<String, Any>()
            // toInt truncates, so a width of 1080.6 px is sent as 1080.
            val width = size.width.toInt()
            extra.put("key_width", width)
            val height = size.height.toInt()
            extra.put("key_height", height)
            ad.setLocalExtra(extra)
            AdLogger2.log("Ads Launch loadAd $size")
            (adHolder.value as ATSplashAd).loadAd()
        }
    }
}
