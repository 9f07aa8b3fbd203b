/*
 * Passes a rewarded-video ad's events to AdLogger2. A reward hands the activity and callback held
 * since construction to AdLogger2.deliverReward. A failed play and a play start are only logged,
 * and close, click and play-end are ignored.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;

import kotlin.jvm.functions.Function0;

public final class RewardedVideoListener extends ATRewardVideoAutoEventListener {
    public final ComponentActivity activity;
    public final Function0 callback;

    public RewardedVideoListener(ComponentActivity componentActivity, Function0 function0) {
        this.activity = componentActivity;
        this.callback = function0;
    }

    @Override
    public final void onReward(ATAdInfo it) {
        AdLogger2.log("showRewardedVideo onReward");
        AdLogger2.deliverReward(this.activity, this.callback);
    }

    @Override
    public final void onRewardedVideoAdClosed(ATAdInfo it) {
    }

    @Override
    public final void onRewardedVideoAdPlayClicked(ATAdInfo it) {
    }

    @Override
    public final void onRewardedVideoAdPlayEnd(ATAdInfo it) {
    }

    @Override
    public final void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo it) {
        // A null adError is logged as the text "null".
        AdLogger2.log("showRewardedVideo onPlayFailed " + (adError != null ? adError.getFullErrorInfo() : null));
    }

    @Override
    public final void onRewardedVideoAdPlayStart(ATAdInfo it) {
        // Logs the ad network's firm id, or "null" when no ad info is given.
        AdLogger2.log("Ads showRewardedVideo onPlayStart " + (it != null ? Integer.valueOf(it.getNetworkFirmId()) : null));
    }
}
