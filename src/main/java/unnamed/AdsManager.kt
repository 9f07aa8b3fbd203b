package unnamed

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.firstOrNull

/**
 * The ad manager that the launch, camera and playground screens call (AdPreloader is its
 * implementation): preloads the banner, the big banner and the rewarded video.
 */
abstract class AdsManager {
    abstract suspend fun preloadBanner(activity: ComponentActivity)

    abstract suspend fun preloadBigBanner(activity: ComponentActivity)

    abstract suspend fun preloadRewardedVideo(activity: ComponentActivity)

    abstract fun preloadAds(activity: ComponentActivity, onAdsPreloaded: () -> Unit)

    /**
     * Shows the preloaded rewarded video for an ad-locked item; onReward runs once it has been
     * watched. False when there is no video to show: the item stays locked.
     */
    abstract fun showRewardedVideo(activity: ComponentActivity, onReward: () -> Unit): Boolean

    /**
     * Returns once the ad SDK may be asked for ads. Its set-up (InitAdSdkLambda) waits outside the
     * build, with the SDK's app key, so there is nothing else to wait for.
     */
    suspend fun awaitReady() {
    }

    fun log(message: String) = AdLogger2.log(message)
}

/** Ads are shown unless the setting "up_and_down" (the launch config's isEnableAd) is off. */
suspend fun isUpAndDown(store: SuspendLookup): Boolean =
    (store as PreferenceStore).booleanPreference("up_and_down").firstOrNull() as Boolean? ?: true
