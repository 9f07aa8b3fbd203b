// Stand-in for the AnyThink/TopOn ad SDK (not served on Maven Central): no ad network is reached,
// so only onRewardVideoAutoLoadFail is ever called.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public interface ATRewardVideoAutoLoadListener {
    void onRewardVideoAutoLoaded(String placementId);

    void onRewardVideoAutoLoadFail(String placementId, AdError error);
}
