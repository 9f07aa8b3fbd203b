// Stand-in for the AnyThink/TopOn ad SDK (not served on Maven Central): no ad network is reached,
// so no rewarded video is ever ready and every placement's load fails.
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.NoAd;

import java.util.ArrayList;
import java.util.List;

public final class ATRewardVideoAutoAd {
    private static final List<String> placements = new ArrayList<>();
    private static ATRewardVideoAutoLoadListener listener;

    private ATRewardVideoAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener loadListener) {
        listener = loadListener;
        for (String placementId : placementIds) {
            addPlacementId(placementId);
        }
    }

    public static void addPlacementId(String... placementIds) {
        for (String placementId : placementIds) {
            placements.add(placementId);
            ATRewardVideoAutoLoadListener current = listener;
            if (current != null) {
                NoAd.answer(() -> current.onRewardVideoAutoLoadFail(placementId, NoAd.error(placementId)));
            }
        }
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    /** Never ready, so nothing is shown and the listener hears nothing. */
    public static void show(android.app.Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
    }
}
