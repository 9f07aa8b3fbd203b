// Stand-in for the AnyThink/TopOn ad SDK (not served on Maven Central): no ad network is reached,
// so only onNativeAdLoadFail is ever called.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
