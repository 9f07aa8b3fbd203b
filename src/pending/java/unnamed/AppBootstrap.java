package unnamed;

import android.content.Context;

public abstract class AppBootstrap {
    public static final ConstantsInstance helper = new ConstantsInstance();

    public static final void initAsync(Context context) {
        LaunchScope appScope = AppScopes.appScope();
        DispatcherMain dispatcherMain = DispatcherDefaults.INSTANCE;
        // Returns at once; the work runs on the IO dispatcher in the app-wide scope, not tied to
        // any caller's lifetime.
        CoroutineLauncher.launch$default(appScope, IoDispatchers.IO, null, new MultiTaskCoroutine(context, null), 2);
    }

    public static final void startWatchdog() {
        WatchdogThread watchdogThread = new WatchdogThread();
        watchdogThread.handler = null;
        watchdogThread.callbacks = new CompositeCallbacks(29);
        watchdogThread.start();
    }

    public static final void installCrashHandler(Context context) {
        CrashHandlerState.handler = new ContextFilterFunction(context, 1);
        // The existing default handler is saved before being replaced; reversing these two steps
        // would save the new handler instead.
        CrashHandlerState.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) CrashHandlerState.lazyHandler.getValue());
    }
}
