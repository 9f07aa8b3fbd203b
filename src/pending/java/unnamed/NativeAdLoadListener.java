/*
 * Serves two roles through the same five untyped fields. Built with the no-argument constructor,
 * it collects entries into five array lists: the add methods fill the dialog, fullscreen and
 * banner lists, and build turns all five into a LazyListHolder. As an ATNative listener it logs
 * load failures. On a successful load it reads those same fields as the native loader, a lifecycle
 * owner, two mutable states and an activity, and hands the ad to
 * CoroutineTaskRunner.setupNativeAd.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.ArrayList;

public final class NativeAdLoadListener implements ATNativeNetworkListener {
    public Object loadedAds;
    public Object bannerSlots;
    public Object infoSlots;
    public Object fullscreenSlots;
    public Object dialogSlots;

    public NativeAdLoadListener() {
        this.loadedAds = new ArrayList();
        this.bannerSlots = new ArrayList();
        this.infoSlots = new ArrayList();
        this.fullscreenSlots = new ArrayList();
        this.dialogSlots = new ArrayList();
    }

    /**
     * Leaves every field null and ignores the int argument. The fields must be assigned before a
     * callback reads them.
     */
    public NativeAdLoadListener(int kind) {
        super();
    }

    public void addDialog(ResponseFactory2 factory) {
        ((ArrayList) this.dialogSlots).add(new SlotEntry(factory, 0));
    }

    public void addFullscreen(FullscreenEntry entry, ValueType type) {
        ((ArrayList)this.fullscreenSlots).add(new IndexedPair(19, entry, type));
    }

    public void addBanner(BannerEntry entry, ValueType type) {
        ((ArrayList)this.bannerSlots).add(new TypedEntry(entry, type));
    }

    public LazyListHolder build() {
        // Casts all five fields back to ArrayList, so this suits only instances built with the
        // no-argument constructor.
        return new LazyListHolder(FutureHolder.toList((ArrayList) this.loadedAds), FutureHolder.toList((ArrayList) this.bannerSlots), FutureHolder.toList((ArrayList) this.infoSlots), FutureHolder.toList((ArrayList) this.fullscreenSlots), FutureHolder.toList((ArrayList) this.dialogSlots));
    }

    @Override
    public void onNativeAdLoadFail(AdError error) {
        // The full error text is logged only for a non-null error. Otherwise string concatenation
        // ends the message with the word null.
        AdLogger2.log("Ads requestBigBanner onNativeAdLoadFail " + (error != null ? error.getFullErrorInfo() : null));
    }

    @Override
    public void onNativeAdLoaded() {
        AdLogger2.log("Ads requestBigBanner onNativeAdLoaded");
        ATNative nativeLoader = (ATNative)this.loadedAds;
        // Clears the loader's listener before reading the ad, so this object stops receiving that
        // loader's callbacks.
        nativeLoader.setAdListener((ATNativeNetworkListener)null);
        NativeAd nativeAd = nativeLoader.getNativeAd();
        // With no ad available, setup is skipped and only the log line remains.
        if (nativeAd != null) {
            LifecycleOwner owner = (LifecycleOwner)this.bannerSlots;
            MutableState firstState = (MutableState)this.infoSlots;
            MutableState secondState = (MutableState)this.fullscreenSlots;
            ComponentActivity activity = (ComponentActivity)this.dialogSlots;
            CoroutineTaskRunner.setupNativeAd(owner, nativeLoader, firstState, secondState, activity, nativeAd);
        }

    }
}
