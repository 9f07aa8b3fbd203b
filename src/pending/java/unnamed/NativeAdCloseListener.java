/*
 * On a native ad's close-button click, logs the event, clears the ad and view Compose states to
 * null, then destroys the ad.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.NativeAd;

public final class NativeAdCloseListener extends ATNativeDislikeListener {
    public final NativeAd nativeAd;
    public final MutableState adState;
    public final MutableState viewState;

    public NativeAdCloseListener(NativeAd nativeAd, MutableState adState, MutableState viewState) {
        this.nativeAd = nativeAd;
        this.adState = adState;
        this.viewState = viewState;
    }

    @Override
    public final void onAdCloseButtonClick(ATNativeAdView adView, ATAdInfo atAdInfo) {
        AdLogger.log("Ads requestBigBanner onAdCloseButtonClick");
        // The states are cleared before destory, so their readers recompose without the ad before
        // it is destroyed.
        this.adState.setValue(null);
        this.viewState.setValue(null);
        this.nativeAd.destory();
    }
}
