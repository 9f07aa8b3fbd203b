// Stand-in for the AnyThink/TopOn ad SDK (not served on Maven Central): no ad network is reached,
// so a native ad request is answered with onNativeAdLoadFail.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.NoAd;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        ATNativeNetworkListener current = listener;
        if (current != null) {
            NoAd.answer(() -> current.onNativeAdLoadFail(NoAd.error(placementId)));
        }
    }

    public void destroy() {
    }
}
