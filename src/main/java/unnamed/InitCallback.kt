/*
 * Implements the rewarded-video auto-load listener by logging each automatic load success or
 * failure, with its placement id, through AdLogger2.log.
 */
package unnamed

import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener

/** Logs the rewarded video's automatic loads. */
class InitCallback(val kind: Int) : ATRewardVideoAutoLoadListener {
    override fun onRewardVideoAutoLoaded(placementId: String) {
        AdLogger2.log("Ads preloadRewardedVideo onRewardVideoAutoLoaded $placementId")
    }

    override fun onRewardVideoAutoLoadFail(placementId: String, error: AdError?) {
        // A null error still logs the line, with "null" in place of the details.
        AdLogger2.log("Ads preloadRewardedVideo onRewardVideoAutoLoadFail $placementId ${error?.fullErrorInfo}")
    }
}
