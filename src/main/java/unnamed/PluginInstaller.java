package unnamed;

import coil3.ComponentRegistry;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public abstract class PluginInstaller {
    /**
     * Adds a banner factory for MediaFile (a saved Work), then a listener; loadedAds must be an ArrayList.
     */
    public static final void installPlugin(ComponentRegistry.Builder nativeAdLoadListener) {
        nativeAdLoadListener.add(new BannerFactory(5), Reflection.getOrCreateKotlinClass(Work.class));
// pending: pro-and-ads (CameraSaveListener, a coil3 interceptor, is declared nowhere; nothing shows what it does) |         CameraSaveListener listener = new CameraSaveListener();
// pending: pro-and-ads (CameraSaveListener, a coil3 interceptor, is declared nowhere; nothing shows what it does) |         ((ArrayList) nativeAdLoadListener.loadedAds).add(listener);
    }
}
