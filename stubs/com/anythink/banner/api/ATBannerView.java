// Stand-in for the AnyThink/TopOn ad SDK (not served on Maven Central): no ad network is reached,
// so the banner view stays empty.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
