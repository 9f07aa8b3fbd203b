/*
 * Hosts AdsManager ads in Compose through AndroidView. banner shows a FrameLayout strip, bigBanner
 * shows an AdView, and launch runs an interstitial frame that also embeds bigBanner. Each
 * placement starts in a LaunchedEffect that passes a NetworkResult from
 * adsManger.checkConnectivityStatus to a callback, and ads load only from that callback. launch
 * keeps a remembered InterstitialFrameState and moves it to Ready after loadAll. While the state
 * is Ready and the host is started, a flow over the state's completable and adsManger.adFrequency
 * decides when showInterstitial is called.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt
import kotlin.properties.Delegates

/**
 * Compose placements for [AdsManager]: a banner, a big banner and the launch interstitial frame.
 */
@SuppressLint("MissingPermission")
object AdsComposables {
    /**
     * On a successful connectivity check this loads the small banner. On failure it either reads
     * package info, when hasBannerError is set, or falls back to loading the big banner ad.
     */
    @Composable
    fun banner(
        modifier: Modifier,
        adsManger: AdsManager
    ) {
        // The cast requires a ComponentActivity host and throws for any other host or none.
        val activity = LocalActivity.current as ComponentActivity
        var error by remember { mutableStateOf<PackageInfo?>(null) }
        // Keyed on Unit, so the check and load run once each time this enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            adsManger.checkConnectivityStatus {
                when (it) {
                    is NetworkResult.Success -> adsManger.loadBanner()
                    is NetworkResult.Failure -> {
                        if (adsManger.hasBannerError) {
                            // getPackageInfo throws NameNotFoundException when the named package
                            // is not installed.
                            val info = activity.packageManager.getPackageInfo(
                                "com.google.android.gms",
                                PackageManager.GET_ACTIVITIES
                            )
                            error = info
                        } else adsManger.loadBigBannerAd(
                            activity,
                            onEvent = Analytics::log
                        )
                    }
                }
            }
        }
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // update runs after the view is created and again on recomposition. post defers
            // resumeBanner to the view's message queue instead of calling it during composition.
            // releaseAll runs when the view leaves composition.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 75.dp),
                factory = { FrameLayout(it) },
                onRelease = {
                    adsManger.releaseAll()
                },
                update = {
                    it.post(adsManger::resumeBanner)
                }
            )
        }
    }


    /**
     * Registers a load listener and the manager's lifecycle observer, then loads the big banner
     * ad, but only when the connectivity check succeeds. A load error whose message marks it for
     * pausing pauses the AdView and sets error. From then on, update no longer resumes the view.
     */
    @Composable
    fun bigBanner(modifier: Modifier, adsManger: AdsManager) {
        val activity = LocalActivity.current as ComponentActivity
        val lifecycleOwner = LocalLifecycleOwner.current
        var error by remember { mutableStateOf<PackageInfo?>(null) }
        // Null until the first load result arrives. It is true only if adLoadingStatus is
        // AdLoadingStatus.Error when an error comes in, and onAdLoaded resets it to false.
        var showTempError by remember { mutableStateOf<Boolean?>(null) }

        LaunchedEffect(Unit) {
            // observable runs after every assignment, even one that repeats the same value, so
            // each load error logs one PauseErrorLoading event. The initial true is not logged.
            var pauseAd by Delegates.observable(true) { _, _, newValue ->
                Analytics.log(Events.PauseErrorLoading(newValue))
            }
            adsManger.apply {
                setAdLoadListener(object : AdLoaderListener {
                    override fun onAdLoadError(message: String) {
                        // Example: a message containing "ad removed" gives true. A message with
                        // neither substring gives false and leaves error and the AdView unchanged.
                        pauseAd = message.contains("gms") || message.contains("ad removed")
                        showTempError = adsManger.adLoadingStatus is AdLoadingStatus.Error
                        if (pauseAd) {
                            (adsManger.bigAdBannerView as? AdView)?.pause()
                            // A non-null error makes the AndroidView update block skip resume on
                            // later recompositions.
                            error = activity.packageManager.getPackageInfo(
                                "com.google.android.gms",
                                PackageManager.GET_ACTIVITIES
                            )
                        }
                    }

                    override fun onAdLoaded() {
                        showTempError = false
                    }
                })
            }
            lifecycleOwner.lifecycle.addObserver(adsManger.lifecycleEventObserver)
            // Only Success loads the ad. Failure leaves the slot empty, and this effect does not
            // retry.
            adsManger.checkConnectivityStatus {
                when (it) {
                    is NetworkResult.Failure -> Unit
                    is NetworkResult.Success -> adsManger.loadBigBannerAd(
                        activity = activity,
                        onEvent = Analytics::log,
                    )
                }
            }
        }
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Capped at 312.dp on a white background and scrolls vertically past that height.
            // Because update reads error, it re-runs when error changes.
            AndroidView(
                factory = {
                    AdView(it)
                },
                modifier = Modifier
                    .heightIn(max = 312.dp)
                    .background(Color.White)
                    .verticalScroll(rememberScrollState()),
                onRelease = {

                },
                update = {
                    if (error == null) it.resume()
                }
            )
        }
    }

    /**
     * Waits for a banner width, checks connectivity and premium status, then loads all ads and
     * marks the frame Ready. While Ready, each start of the lifecycle watches the frame's
     * completable to decide whether to show the interstitial. onError covers both a failed check
     * and a premium user.
     */
    @Composable
    fun launch(
        onInterstitialDismiss: () -> Unit,
        onAdDismiss: () -> Unit,
        onError: () -> Unit,
        onShow: () -> Unit,
        modifier: Modifier,
        adsManger: AdsManager
    ) {
        val activity = LocalActivity.current as ComponentActivity
        val lifecycleOwner = LocalLifecycleOwner.current
        val density = LocalDensity.current
        BoxWithConstraints(
            modifier = modifier
        ) {
            // Converts actualWidth from pixels to dp and snaps it before asking for an ad height.
            // Example: 1080 px at density 2.75 gives 392.7 dp, which is under 728, so 392 is used.
            // A width that rounds to 468 uses 480, and 728 dp or more uses 728. The value is null
            // while actualWidth is null.
            val actualAdMobAdHeight by remember {
                derivedStateOf {
                    val width = adsManger.actualWidth ?: return@derivedStateOf null
                    val newHeight = with(adsManger) {
                        activity.getAdMobAdHeight(with(density) {
                            val newWidth = width / density.density
                            when {
                                newWidth < 300f
                                        -> newWidth.toInt()

                                newWidth.roundToInt() == 468
                                        -> 480

                                newWidth < 728f
                                        -> newWidth.toInt()

                                else
                                        -> 728
                            }
                        })
                    }.getHeightInPixels(density)
                    newHeight
                }
            }
            // Starts at Nothing. In this composable only the effect below changes it, and only to
            // Ready.
            var interstitialFrameState: InterstitialFrameState by remember {
                mutableStateOf<InterstitialFrameState>(InterstitialFrameState.Nothing)
            }
            // Keyed on the derived height, so a height change, including the first change from
            // null, cancels the running check and starts a new one, which repeats loadAll.
            LaunchedEffect(actualAdMobAdHeight) {
                adsManger.checkConnectivityStatus {
                    when (it) {
                        is NetworkResult.Failure -> onError()
                        is NetworkResult.Success ->
                            if (!adsManger.premiumStatus.first()) {
                                activity.apply {
                                    adsManger.loadAll(this)
                                    interstitialFrameState = InterstitialFrameState.Ready
                                }
                            } else onError()
                    }
                }
            }
            // Error, Nothing and Showing render nothing. Ready installs the show logic and renders
            // the big banner.
            when (val state = interstitialFrameState) {
                is InterstitialFrameState.Error,
                InterstitialFrameState.Nothing
                    -> Unit

                InterstitialFrameState.Ready
                    -> {
                    LifecycleStartEffect(Unit) {
                        // vetoable accepts true only when this state is Ready. Accepting it calls
                        // showInterstitial and then onShow right away, without waiting for
                        // dismissal. Any false is rejected, so the value stays false until a show
                        // happens.
                        var prerequisiteDone by Delegates.vetoable(false as Boolean) { _, _, newValue ->
                            if (newValue && state == InterstitialFrameState.Ready) {
                                adsManger.showInterstitial(
                                    activity = activity,
                                    logger = Analytics::log,
                                    onDismiss = {
                                        onInterstitialDismiss()
                                        state.completable.update {
                                            // Marking the completable Done(true) on dismissal
                                            // sends a new value through the flow below.
                                            Done(true)
                                        }
                                    }
                                )
                                onShow()
                                true
                            } else false
                        }
                        // Each completable value that is not NotStartedState reads adFrequency
                        // once. flatMapLatest drops a pending read when a newer value arrives.
                        // Example: a frequency of 2 sets prerequisiteDone to true and shows the
                        // ad, while 0 is vetoed.
                        val preRequisiteCompletable = state.completable.flatMapLatest {
                            flow {
                                if (it !is NotStartedState) this.emit(
                                    adsManger.adFrequency.first()
                                )
                            }
                        }.onEach { done ->
                            prerequisiteDone = done >= 1
                        }.launchIn(lifecycleOwner.lifecycleScope)
                        // The collection lives in lifecycleScope, so it is cancelled on stop or
                        // dispose and relaunched on the next start.
                        onStopOrDispose {
                            preRequisiteCompletable.cancel()
                        }
                    }
                    AdsComposables.bigBanner(
                        modifier = Modifier,
                        adsManger = adsManger
                    )
                }

                InterstitialFrameState.Showing -> Unit
            }
        }
    }
}
