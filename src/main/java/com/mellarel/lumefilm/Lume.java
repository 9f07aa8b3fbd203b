package com.mellarel.lumefilm;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.compose.ui.ComposeUiFlags;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequests_androidKt;

// pending: common-ui (coil3 component classes no file declares) | import unnamed.AdBannerFactory;
import unnamed.AdHolder;
import unnamed.AdLogger;
import unnamed.BaseApplication;
// pending: common-ui (coil3 component classes no file declares) | import unnamed.Background;
import unnamed.BlockingRunner;
import unnamed.ChannelInfoReader;
import unnamed.CrashReporter;
// pending: common-ui (coil3 component classes no file declares) | import unnamed.FalseFlagFactory;
// pending: common-ui (coil3 component classes no file declares) | import unnamed.ImageDefaults;
import unnamed.LumeChannelCoroutine;
import kotlin.text.StringsKt;
import unnamed.PluginInstaller;
// pending: common-ui (coil3 component classes no file declares) | import unnamed.Reflection;
import unnamed.SessionMonitor;
import unnamed.SuspendLookup;
import unnamed.SuspendTaskLambda;
import unnamed.WebViewUtils;

/**
 * Application class. It builds the app-wide image loader and supplies the WorkManager
 * configuration.
 */
public final class Lume extends BaseApplication implements SingletonImageLoader.Factory, Configuration.Provider {
    // Stability marker, always 0.
    public static final int STABILITY = 0;

    public HiltWorkerFactory workerFactory;
    public CrashReporter crashReporter;
    public SessionMonitor sessionMonitor;
    public SuspendLookup appComponent;

    @Override
    public final ImageLoader newImageLoader(Context context) {
        ImageLoader.Builder settingsHolder = new ImageLoader.Builder(this);
        // A 200 ms crossfade for every request.
        ImageRequests_androidKt.crossfade(settingsHolder, 200);
// pending: common-ui (a coil3 ImageLoader.Builder set-up no file declares; the call shows nothing of it) |         ImageDefaults.setup(settingsHolder);
        ComponentRegistry.Builder adLoaderBuilder = new ComponentRegistry.Builder();
// pending: common-ui (coil3 decoder factory and mapper no file declares; the callers do not show which) |         adLoaderBuilder.addDialog(new FalseFlagFactory(1));
// pending: common-ui (coil3 decoder factory and mapper no file declares; the callers do not show which) |         adLoaderBuilder.addBanner(new AdBannerFactory(), Reflection.classOf(Background.class));
        PluginInstaller.installPlugin(adLoaderBuilder);
        // The component registrations built above are attached before settingsHolder.build(), so all
        // of them must come before this call.
        settingsHolder.components(adLoaderBuilder.build());
        return settingsHolder.build();
    }

    /**
     * WorkManager takes its configuration from the application; the Hilt worker factory lets
     * workers be created with injected dependencies.
     */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory == null ? null : workerFactory)
                .build();
    }

    @Override
    public final void onCreate() {
        // This is assigned before super.onCreate(), so the flag already holds for anything that
        // runs during base startup.
        ComposeUiFlags.isBypassUnfocusableComposeViewEnabled = false;
        super.onCreate();
        AdHolder channel = new AdHolder();
        LumeChannelCoroutine coroutine1 = new LumeChannelCoroutine(this, null, 1);
        // This blocks the main thread until the lookup finishes. A null result means no channel
        // value was found.
        channel.value = BlockingRunner.runBlocking(coroutine1);
        if (channel.value == null) {
            // Fallback path: read the channel name, use "unknown" when none is found, then run the
            // suspend task with the filled holder.
            String channelName = ChannelInfoReader.readChannel(this);
            AdLogger.log("Channel", "w " + channelName);
            channel.value = channelName == null ? "unknown" : channelName;
            BlockingRunner.runBlocking(new SuspendTaskLambda(this, channel, null, 5));
        }
        AdLogger.log("Channel", (String) channel.value);
        LumeChannelCoroutine coroutine = new LumeChannelCoroutine(this, null, 0);
        // Crash reporting and session monitoring start only when this blocking check returns true.
        // The reporter is installed before it is enabled.
        if ((Boolean) BlockingRunner.runBlocking(coroutine)) {
            CrashReporter y = this.crashReporter;
            if (y == null) {
                y = null;
            }
            y.install();
            CrashReporter y2 = this.crashReporter;
            if (y2 == null) {
                y2 = null;
            }
            y2.enable();
            SessionMonitor monitor = this.sessionMonitor;
            if (monitor == null) {
                monitor = null;
            }
            monitor.start();
        }
        String manufacturer = Build.MANUFACTURER;
        // Application.getProcessName() exists only from API 28, so the WebView step is skipped on
        // older releases.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            boolean matches = StringsKt.equals(manufacturer, "huawei", true);
            WebViewUtils.configureDataDirectory(this, processName, matches);
        }
    }
}
