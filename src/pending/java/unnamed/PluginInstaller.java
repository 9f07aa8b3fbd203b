package unnamed;

import java.util.ArrayList;

public abstract class PluginInstaller {
    /**
     * Adds a banner factory for MediaFile, then a listener; loadedAds must be an ArrayList.
     */
    public static final void installPlugin(NativeAdLoadListener nativeAdLoadListener) {
        nativeAdLoadListener.addBanner(new BannerFactory(5), rq3.a(MediaFile.class));
        CameraSaveListener listener = new CameraSaveListener();
        ((ArrayList) nativeAdLoadListener.loadedAds).add(listener);
    }
}
