package unnamed;

import android.content.Context;

public abstract class AppBootstrap {
// pending: start (ConstantsInstance: declared nowhere; nothing reads helper) |     public static final ConstantsInstance helper = new ConstantsInstance();

    public static final void initAsync(Context context) {
        // Returns at once; the work runs on the IO dispatcher in the app-wide scope, not tied to
        // any caller's lifetime. The body of MultiTaskCoroutine(Context) is not in the tree.
// pending: start (AppScopes, MultiTaskCoroutine: declared nowhere; the body of the start-up work is not in the tree) |         LaunchScope appScope = AppScopes.appScope();
// pending: start (AppScopes, MultiTaskCoroutine: declared nowhere; the body of the start-up work is not in the tree) |         DispatcherMain dispatcherMain = DispatcherDefaults.INSTANCE;
// pending: start (AppScopes, MultiTaskCoroutine: declared nowhere; the body of the start-up work is not in the tree) |         CoroutineLauncher.launch$default(appScope, IoDispatchers.IO, null, new MultiTaskCoroutine(context, null), 2);
    }

    public static final void startWatchdog() {
        // The ANR watchdog (its error, listener and ticker) waits with the library copies.
// pending: library-android-media (WatchdogThread: declared nowhere; its listener CompositeCallbacks waits, see library-android-media.md) |         WatchdogThread watchdogThread = new WatchdogThread();
// pending: library-android-media (WatchdogThread: declared nowhere; its listener CompositeCallbacks waits, see library-android-media.md) |         watchdogThread.handler = null;
// pending: library-android-media (WatchdogThread: declared nowhere; its listener CompositeCallbacks waits, see library-android-media.md) |         watchdogThread.callbacks = new CompositeCallbacks(29);
// pending: library-android-media (WatchdogThread: declared nowhere; its listener CompositeCallbacks waits, see library-android-media.md) |         watchdogThread.start();
    }

    public static final void installCrashHandler(Context context) {
        CrashHandlerState.handler = new ContextFilterFunction(context, 1);
        // The existing default handler is saved before being replaced; reversing these two steps
        // would save the new handler instead.
        CrashHandlerState.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(CrashHandlerState.lazyHandler.getValue());
    }
}
