package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowMetricsCalculator
import com.anythink.banner.api.ATBannerView
import com.anythink.nativead.api.ATNative
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.mellarel.lumefilm.component.ads.`AdsManagerImplKt$whenDestroyed$1`
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class AdPreloader(
    val config: CoroutineDispatcher,
    val application: Application,
    val dataStore: SuspendLookup
) : AdsManager() {

    var rewardedInitialized = false
    var rewardedPlacementId: String? = null
    val bannerView = mutableStateOf<ATBannerView?>(null)
    val nativeAd = mutableStateOf<ATNative?>(null)

    override suspend fun preloadBanner(activity: ComponentActivity) {
        // Every preload returns early unless isUpAndDown(dataStore) is true.
        if (!isUpAndDown(dataStore)) return
        // A non-null banner means one was already created, so repeat calls do nothing.
        if (bannerView.value != null) return
        awaitReady()

        val banner = ATBannerView(activity)
        val appId = AdConstants.appId
        // pending: pro-and-ads (hidden string: the banner's placement id may not be decoded) | banner.setPlacementId(
        // pending: pro-and-ads (hidden string: the banner's placement id may not be decoded) |     IdDecoder.decode(
        // pending: pro-and-ads (hidden string: the banner's placement id may not be decoded) |         IdDecoder.decode(
        // pending: pro-and-ads (hidden string: the banner's placement id may not be decoded) |             StringEdit.replaceText("36323336333933373333333436333635333233373332333933303339", "\n", "")
        // pending: pro-and-ads (hidden string: the banner's placement id may not be decoded) |         )
        // pending: pro-and-ads (hidden string: the banner's placement id may not be decoded) |     )
        // pending: pro-and-ads (hidden string: the banner's placement id may not be decoded) | )
        // Stored before loading, so a second call that arrives during the load stops at the guard
        // above.
        bannerView.value = banner
        val callback = PreloadCallback(2, this, banner)
        // The callback is attached through a lifecycle observer on this activity.
        activity.lifecycle.addObserver(`AdsManagerImplKt$whenDestroyed$1`(activity, callback))
        val width = activity.let {
            WindowMetricsCalculator.getOrCreate()
                .computeCurrentWindowMetrics(it)
                .bounds.width()
        }
        // 75dp at density 2 is 150px. The width is the full current window width in pixels.
        val height = with(Density(activity)) { 75.dp.roundToPx() }
        val localExtra = HashMap<String, Any>().apply {
            put("key_width", width)
            put("key_height", height)
        }
        banner.setLocalExtra(localExtra)
        log("Ads preloadBanner loadAd ${width}x${height}")
        banner.loadAd()
    }

    override suspend fun preloadBigBanner(activity: ComponentActivity) {
        if (!isUpAndDown(dataStore)) return
        if (nativeAd.value != null) return
        awaitReady()

        log("Ads preloadBigBanner")
        val appId = AdConstants.appId
        val native = ATNative(
            activity,
            "36323336333933373333333536333333333536343339363133393633".replace("\n", ""),
            null
        )
        // Stored before the request for the same reason as the banner, which keeps a single native
        // ad.
        nativeAd.value = native
        val callback = PreloadCallback(3, native, this)
        activity.lifecycle.addObserver(`AdsManagerImplKt$whenDestroyed$1`(activity, callback))
        native.setLocalExtra(HashMap<String, Any>().apply {
            put("tt_image_height", 0)
            put("gdtad_height", -2)
        })
        log("Ads preloadBigBanner loadAd")
        native.makeAdRequest()
    }

    override suspend fun preloadRewardedVideo(activity: ComponentActivity) {
        if (!isUpAndDown(dataStore)) return
        awaitReady()

        log("Ads preloadRewardedVideo")
        val appId = AdConstants.appId
        val placementId = "36323336333933373333333536333335333533373331363633353330".replace("\n", "")
        rewardedPlacementId = placementId
        // The auto ad is initialised only on the first call; later calls only register the
        // placement.
        if (rewardedInitialized) {
            ATRewardVideoAutoAd.addPlacementId(placementId)
        } else {
            rewardedInitialized = true
            ATRewardVideoAutoAd.init(
                activity,
                arrayOf(placementId),
                InitCallback(7)
            )
        }
    }

    override fun showRewardedVideo(activity: ComponentActivity, onReward: () -> Unit): Boolean {
        val placementId = rewardedPlacementId
        if (placementId == null || !ATRewardVideoAutoAd.isAdReady(placementId)) {
            log("Ads showRewardedVideo no ad")
            return false
        }
        ATRewardVideoAutoAd.show(activity, placementId, RewardedVideoListener(activity, onReward))
        return true
    }

    override fun preloadAds(
        activity: ComponentActivity,
        onAdsPreloaded: () -> Unit
    ) {
        // The three preloads run one after another. onAdsPreloaded runs after all three return,
        // including early returns, but never if the lifecycle scope is cancelled first.
        activity.lifecycleScope.launch {
            preloadBanner(activity)
            preloadBigBanner(activity)
            preloadRewardedVideo(activity)
            onAdsPreloaded()
        }
    }
}
