// Stand-in for the AnyThink/TopOn ad SDK (not served on Maven Central): no ad network is reached,
// so each request is answered on the main thread with "no ad".
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
    private NoAd() {
    }

    /** Answers a request later on the main thread, as the SDK's callbacks come. */
    public static void answer(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static AdError error(String placementId) {
        return new AdError("no ad for placement " + placementId + " (ad SDK stand-in)");
    }
}
