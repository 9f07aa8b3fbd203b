package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's uncaught-exception handler (AppBootstrap.installCrashHandler): it hands the error to
 * handler, then to the handler that was installed before it.
 */
public final class CrashHandlerState {
    public static volatile Function1<Object, Object> handler;
    public static volatile Thread.UncaughtExceptionHandler previousHandler;

    public static final Lazy<Thread.UncaughtExceptionHandler> lazyHandler = LazyKt.lazy(() -> (thread, error) -> {
        Function1<Object, Object> current = handler;
        if (current != null) {
            current.invoke(error);
        }
        Thread.UncaughtExceptionHandler previous = previousHandler;
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    });

    private CrashHandlerState() {
    }
}
