/*
 * Acts on a FrameLayout host for the banner that an AdPreloader holds lazily, choosing its
 * behaviour from the mode given at construction. Mode 0 empties the host and detaches the banner's
 * ad listener. Any other mode moves the banner into the host. Both paths return the unit value, so
 * the object can serve as a Kotlin one-argument function.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;

import kotlin.jvm.functions.Function1;

public final class BannerViewUpdater implements Function1 {
    public final int mode;
    public final AdPreloader holder;

    public BannerViewUpdater(AdPreloader adPreloader, int mode) {
        this.mode = mode;
        this.holder = adPreloader;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup parent;
        int mode = this.mode;
        AdPreloader adPreloader = this.holder;
        ViewGroup container = (FrameLayout) obj;
        switch (mode) {
            case 0:
                container.removeAllViews();
                ATBannerView bannerView = (ATBannerView) adPreloader.bannerView.getValue();
                if (bannerView != null) {
                    bannerView.setBannerAdListener(null);
                }
                return UnitValue.INSTANCE;
            default:
                container.removeAllViews();
                ATBannerView attachedBanner = (ATBannerView) adPreloader.bannerView.getValue();
                if (attachedBanner != null) {
                    // A view can have only one parent, so the banner is first removed from its
                    // current parent ViewGroup. Without this step, addView would throw
                    // IllegalStateException when the banner is still attached elsewhere.
                    ViewParent viewParent = attachedBanner.getParent();
                    if (viewParent instanceof ViewGroup) {
                        parent = (ViewGroup) viewParent;
                    } else {
                        parent = null;
                    }
                    if (parent != null) {
                        parent.removeView(attachedBanner);
                    }
                    container.addView((View) attachedBanner);
                }
                return UnitValue.INSTANCE;
        }
    }
}
